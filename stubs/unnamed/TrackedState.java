package unnamed;

/** Stands in for Jetpack Compose's AnimationState: the animated value's current value, as a state. */
public final class TrackedState {
    public final MutableValueState current;

    public TrackedState(Object initialValue) {
        this.current = States.mutableStateOf(initialValue);
    }
}
