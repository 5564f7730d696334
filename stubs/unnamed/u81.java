package unnamed;

/** Stands in for Jetpack Compose's throwIllegalArgumentException (obfuscated u81.a). */
public final class u81 {
    private u81() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
