package unnamed;

/** Stands in for Jetpack Compose's Dp (an inline float): the static forms of its compareTo, equals and toString. */
public final class Dp {
    private Dp() {
    }

    /** Dp.compareTo. */
    public static int compareTo(float dp, float other) {
        return Float.compare(dp, other);
    }

    /** Dp.equals (as floats, bit for bit as Kotlin compares boxed floats). */
    public static boolean equals(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String toString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
