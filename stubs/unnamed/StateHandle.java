package unnamed;

/** Stands in for the unidentified handle on a SharedState that ComposeDelegate mode 14 makes. */
public final class StateHandle implements Handle {
    public final SharedState state;

    public StateHandle(SharedState state) {
        this.state = state;
    }
}
