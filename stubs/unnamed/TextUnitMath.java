package unnamed;

/** Stands in for Jetpack Compose's TextUnit parts: the unit type (bits 32-39) and the float value (low 32 bits). */
public final class TextUnitMath {
    private TextUnitMath() {
    }

    public static long rawType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float rawValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
