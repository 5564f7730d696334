package unnamed;

/**
 * Stands in for the throw that R8 left where a branch of Jetpack Compose's code was removed (here
 * the coroutine-name part of ContentInViewNode.Request.toString): reaching it throws.
 */
public final class Failures {
    private Failures() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
