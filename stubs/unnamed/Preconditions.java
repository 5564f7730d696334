package unnamed;

/**
 * Stands in for Jetpack Compose's Int.sp, and for updateChangedFlags under the two names the restart
 * lambdas use (adjustFlags, updateChangedFlags), handing on to ChangedFlags.update.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static int adjustFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
