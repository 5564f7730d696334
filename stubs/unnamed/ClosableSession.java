package unnamed;

/** Stands in for a Jetpack Compose session (unidentified) that TaggedContinuation 4 closes. */
public final class ClosableSession {
    public boolean closed;

    public ClosableSession() {
    }

    public void close() {
        closed = true;
    }
}
