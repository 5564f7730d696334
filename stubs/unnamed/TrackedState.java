package unnamed;

/** Stands in for Jetpack Compose's AnimationState: the animated value's current value, as a state, and its velocity. */
public final class TrackedState {
    public final MutableValueState current;

    public float velocity;

    public TrackedState(Object initialValue) {
        this.current = States.mutableStateOf(initialValue);
    }

    public TrackedState(float initialValue, float initialVelocity) {
        this(initialValue);
        this.velocity = initialVelocity;
    }
}
