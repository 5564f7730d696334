package unnamed;

/** The code's name for Jetpack Compose's composeRuntimeError: composeError throws IllegalStateException(message). */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void composeError(String message) { throw new IllegalStateException(message); }
}
