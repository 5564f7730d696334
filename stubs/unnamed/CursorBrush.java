package unnamed;

/** Stands in for Jetpack Compose's cursor Brush: a solid colour, never drawn here. */
public final class CursorBrush {
    final long color;

    public CursorBrush(long color) {
        this.color = color;
    }
}
