package unnamed;

/**
 * Stands in for Jetpack Compose's Transition.TransitionAnimationState as a deferred animation's data
 * (StateDelegate) updates it: its target, spec and value states, the pending seek request
 * (seekFraction: -1 none, -3 snap to the target, 0 or more a fraction of the animation) and the
 * snap flag. Nothing animates here: an animation takes no time, so animating puts the value at the
 * target at once. AnimationTarget, the stand-in's TransitionAnimationState, extends it.
 */
public class StateHost {
    public final MutableValueState snapFlag = States.mutableStateOf(Boolean.FALSE);
    public final MutableValueState targetState;
    public final FloatState seekFraction = new FloatState(-1.0F);
    public final MutableValueState animationSpecState = States.mutableStateOf(null);
    public final MutableValueState valueState;
    public UpdateMode updateMode;
    public boolean isFirstUpdate = true;
    private TargetAnimation animation;

    public StateHost(Object initialValue) {
        targetState = States.mutableStateOf(initialValue);
        valueState = States.mutableStateOf(initialValue);
        animation = new TargetAnimation(initialValue, initialValue, 0L);
    }

    /** The running animation. */
    public TargetAnimation animation() {
        return animation;
    }

    /** While seeking: the animation runs from initialValue to targetValue with the spec; the value is at its target. */
    public void seekTo(Object initialValue, Object targetValue, FiniteAnimationSpec spec) {
        targetState.setValue(targetValue);
        animationSpecState.setValue(spec);
        animation = new TargetAnimation(initialValue, targetValue, 0L);
        valueState.setValue(targetValue);
    }

    /** The value jumps to the given one. */
    public void snapTo(Object value) {
        valueState.setValue(value);
    }

    /** A new animation from initialValue to the target; interrupted says it cut a running one short. The value is at the target at once. */
    public void animateTo(Object initialValue, boolean interrupted) {
        animation = new TargetAnimation(initialValue, targetState.getValue(), 0L);
        valueState.setValue(targetState.getValue());
    }
}
