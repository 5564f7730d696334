package unnamed;

/** Stands in for Jetpack Compose's Dp (an inline float) under its obfuscated name ah0: compareTo, equals and toString. */
public final class ah0 {
    private ah0() {
    }

    /** Dp.compareTo. */
    public static int a(float dp, float other) {
        return Float.compare(dp, other);
    }

    /** Dp.equals (as floats, bit for bit as Kotlin compares boxed floats). */
    public static boolean b(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String c(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
