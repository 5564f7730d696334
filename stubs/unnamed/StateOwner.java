package unnamed;

/**
 * Stands in for Jetpack Compose's Transition as a deferred animation's data (StateDelegate) reads
 * it: whether it is seeking and its current segment. AnimationNode, the stand-in's Transition,
 * extends it.
 */
public abstract class StateOwner implements StateKey {
    public final SeekingState seekState = new SeekingState();
}
