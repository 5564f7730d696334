package unnamed;

/**
 * Stands in for a captured-brush holder of a Jetpack Compose draw block (the brush SwitchFunction kind 21 draws behind the content).
 */
public final class BrushWrapper {
    public final Brush brush;
    public final byte kind;

    public BrushWrapper(Brush brush, byte kind) {
        this.brush = brush;
        this.kind = kind;
    }
}
