package unnamed;

/** Stands in for Jetpack Compose's geometry Offset: x in the high half of the packed value, y in the low half. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset * factor. */
    public static long times(float factor, long offset) {
        return ObjectUtil.packFloats(x(offset) * factor, y(offset) * factor);
    }

    /** Offset.copy(x, y) with defaults: mask bit 1 keeps x, bit 2 keeps y, the other takes the value. */
    public static long copy(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? x(offset) : value;
        float y = (mask & 2) != 0 ? y(offset) : value;
        return ObjectUtil.packFloats(x, y);
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
