package unnamed;

/** Stands in for Jetpack Compose's Transition.Segment: the state a transition runs from and the one it runs to. */
public final class StateWriter {
    public final Object initialState;
    public final Object targetState;

    public StateWriter(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
