package unnamed;

/** Stands in for Jetpack Compose's AnimationScope: the running animation's value as a state; commit cancels it. */
public final class AnimationScope {
    public final MutableValueState state;
    public boolean running = true;

    public AnimationScope(Object initialValue) {
        this.state = States.mutableStateOf(initialValue);
    }

    public void commit() {
        running = false;
    }
}
