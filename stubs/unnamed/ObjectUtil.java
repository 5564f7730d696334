package unnamed;

/** Stands in for Jetpack Compose's RectangleShape and Size(width, height) packing. */
public final class ObjectUtil {
    public static final ShapeSpec rectangleShape = new ShapeSpec("Rectangle");

    private ObjectUtil() {
    }

    /** Two floats packed in a long, as Compose's Size and Offset: the first in the high half. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
