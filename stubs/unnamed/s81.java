package unnamed;

/** Stands in for Kotlin's require failure under its obfuscated name s81: throws IllegalArgumentException with the message. */
public final class s81 {
    private s81() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
