package unnamed;

/**
 * Stands in for Jetpack Compose UI's DrawContext: the canvas a draw scope draws on and the size of
 * the area, packed as two floats (width high, height low).
 */
public final class DrawContext {
    private final Canvas canvas;
    private long size;
    /** The draw transform over this context (a ComposeDelegate whose value is it), set by whoever draws. */
    public Object transform;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
