package unnamed;

/** Stands in for Jetpack Compose's Transition.TransitionAnimationState: one animation a transition runs. */
public final class AnimationTarget extends StateHost {
    public AnimationTarget() {
        super(null);
    }
}
