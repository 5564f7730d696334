package unnamed;

/** Stands in for Jetpack Compose's TextUnit: a size packed in a long, its unit type above its float bits. */
public final class TextUnits {
    static final long UNIT_SP = 0x1_0000_0000L;
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnits() {
    }

    public static long sp(float value) {
        return UNIT_SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TextUnit.value. */
    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
