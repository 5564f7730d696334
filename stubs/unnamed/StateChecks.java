package unnamed;

/** Stands in for Kotlin's check failure: throws IllegalStateException with the message. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
