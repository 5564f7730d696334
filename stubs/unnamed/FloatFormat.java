package unnamed;

/** Stands in for Jetpack Compose ui-geometry's Float.toStringAsFixed, at one decimal digit as the code calls it. */
public final class FloatFormat {
    private FloatFormat() {
    }

    /**
     * value.toStringAsFixed(1): NaN and the infinities by name; otherwise shifted one decimal
     * digit, rounded half up on the truncated digit, and shifted back.
     */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        float pow = 10.0F;
        float shifted = value * pow;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5F ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / pow);
    }
}
