package unnamed;

/**
 * Stands in for Jetpack Compose UI's DrawScope: where a draw block draws, in pixels. Sizes and
 * offsets pack x (or width) in the high 32 bits and y (or height) in the low, as float bits. The
 * stand-in runs no draw block, so nothing implements it yet.
 */
public interface DrawScope {
    /** Dp to pixels. */
    float toPx(float dp);

    /** The canvas, size and transform drawn with. */
    DrawContext getDrawContext();

    /** The size of the area drawn in. */
    long getSize();

    /** Fills a rounded rectangle (style fill, alpha 1, no colour filter, blend mode src-over). */
    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    /**
     * drawRoundRect with defaults, as the compiled code calls it: a set bit in mask leaves that
     * argument at its default (bit 1 topLeft: 0,0; bit 2 size: the rest of the area from topLeft;
     * bit 3 cornerRadius: 0; bits 4 to 7 style, alpha, colour filter and blend mode, always default
     * here).
     */
    static void drawRoundRectDefault(DrawScope scope, long color, long topLeft, long size, long cornerRadius, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long area = size;
        if ((mask & 4) != 0) {
            long whole = scope.getSize();
            float width = Float.intBitsToFloat((int) (whole >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
            float height = Float.intBitsToFloat((int) whole) - Float.intBitsToFloat((int) origin);
            area = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        }
        scope.drawRoundRect(color, origin, area, (mask & 8) != 0 ? 0L : cornerRadius);
    }

    /** DrawScope's withTransform ending: the canvas saved before the block is restored and the size set back. */
    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
