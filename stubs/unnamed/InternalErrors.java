package unnamed;

/** The code's name for Jetpack Compose's throwIllegalStateException: fail throws IllegalStateException(message). */
public final class InternalErrors {
    private InternalErrors() {
    }

    public static void fail(String message) { throw new IllegalStateException(message); }
}
