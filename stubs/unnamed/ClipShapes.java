package unnamed;

/**
 * Stands in for Jetpack Compose foundation's scrollable clip shapes: a vertical scroll clips its
 * top and bottom, a horizontal one its start and end.
 */
public final class ClipShapes {
    public static final ShapeSpec VERTICAL_CLIP = new ShapeSpec("VerticalScrollableClip");
    public static final ShapeSpec HORIZONTAL_CLIP = new ShapeSpec("HorizontalScrollableClip");

    private ClipShapes() {
    }
}
