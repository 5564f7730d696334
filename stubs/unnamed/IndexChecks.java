package unnamed;

/** Stands in for Kotlin's require failure in Jetpack Compose's lazy layouts: throws IllegalArgumentException with the message. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
