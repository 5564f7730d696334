package unnamed;

/**
 * Stands in for Jetpack Compose's InfiniteTransition.TransitionAnimationState: its animation, its
 * value as a state, the transition it belongs to, and its place in the play time (dirty: start
 * again on the next frame; startTime: the play time it started at; done: finished).
 */
public final class Item {
    public final TargetAnimation source;
    public final MutableValueState state;
    public final Timer holder;
    public boolean dirty = true;
    public boolean done;
    public long startTime;

    public Item(TargetAnimation source, Timer holder) {
        this.source = source;
        this.holder = holder;
        this.state = States.mutableStateOf(source.initialValue);
    }
}
