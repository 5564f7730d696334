package unnamed;

/** Stands in for Jetpack Compose's Int.sp under the obfuscated name w21: Q hands on to the Compose stand-in's Preconditions.sp. */
public final class w21 {
    private w21() {
    }

    public static long Q(int value) {
        return Preconditions.sp(value);
    }
}
