package unnamed;

/** Stands in for the unidentified state that ComposeDelegate mode 14 shares among the handles it makes. */
public final class SharedState {
    public final byte kind;

    public SharedState(byte kind) {
        this.kind = kind;
    }
}
