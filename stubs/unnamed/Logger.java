package unnamed;

/** Stands in for Jetpack Compose's throwIllegalStateException under the compiled code's name Logger.error. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
