package unnamed;

/** Stands in for Jetpack Compose's updateChangedFlags; this stand-in never skips, so the flags pass unchanged. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
