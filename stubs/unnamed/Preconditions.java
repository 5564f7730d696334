package unnamed;

/** Stands in for Jetpack Compose's Int.sp. */
public final class Preconditions {
    private Preconditions() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
