/*
 * A readable state whose value is animated toward a target taken from a transition's current
 * segment. Each getValue first calls update, which maps the segment's states to values through
 * targetValueByState and drives the host animation with the spec from transitionSpec. The host's
 * seekFraction also works as a mode. -1 means nothing pending, -3 means snap to the target, and 0
 * or more is a fraction to jump to after animateTo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateDelegate implements ReadableState {
    public final StateOwner transition;
    public Function1 targetValueByState;
    public final StateHost host;
    public Function1 transitionSpec;

    public StateDelegate(StateOwner transition, StateHost stateHost, Function1 transitionSpec, Function1 targetValueByState) {
        this.transition = transition;
        this.host = stateHost;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
    }

    public final void update(StateWriter segment, Object targetOverride, UpdateMode mode) {
        MutableValueState snapFlag = host.snapFlag;
        MutableValueState targetState = host.targetState;
        FloatState seekFraction = host.seekFraction;
        Object target = targetValueByState.invoke(segment.targetState);
        // While the transition is seeking, the host only seeks between the segment's initial and
        // target values, and nothing else in update runs.
        if (transition.seekState.isSeeking()) {
            host.seekTo(targetValueByState.invoke(segment.initialState), target, (FiniteAnimationSpec) this.transitionSpec.invoke(segment));
            return;
        }
        FiniteAnimationSpec spec = (FiniteAnimationSpec) this.transitionSpec.invoke(segment);
        // On the host's first update, a null target is skipped entirely.
        if (!host.isFirstUpdate || !Intrinsics.areEqual(target, null)) {
            // Restarts only if the target changed, a seek or snap is pending, or an override
            // differs from the current animation's target.
            if (!Intrinsics.areEqual(targetState.getValue(), target) || seekFraction.getFloatValue() != -1.0f || (targetOverride != null && !targetOverride.equals(host.animation().targetValue))) {
                targetState.setValue(target);
                host.animationSpecState.setValue(spec);
                Object nextValue;
                if (targetOverride == null) {
                    if (seekFraction.getFloatValue() == -3.0f) {
                        nextValue = target;
                    }
                    else {
                        nextValue = host.valueState.getValue();
                    }
                }
                else {
                    nextValue = targetOverride;
                }
                if (targetOverride != null) {
                    // An override first jumps to its own value. A non-null mode then replaces the
                    // host's update mode.
                    host.snapTo(nextValue);

                    if (mode != null) {
                        host.updateMode = mode;
                    }
                }
                // Passes the inverse of the flag stored by the previous update. The flag is then
                // set only when a snap to the target was requested.
                host.animateTo(nextValue, !(Boolean) snapFlag.getValue());
                snapFlag.setValue(seekFraction.getFloatValue() == -3.0f);
                if (seekFraction.getFloatValue() >= 0.0f) {
                    long duration = host.animation().durationNanos();
                    // Example: fraction 0.5 on an animation lasting 300 ms snaps to the
                    // animation's value at 150 ms.
                    host.snapTo(host.animation().valueAtPlayTime((long) (seekFraction.getFloatValue() * duration)));
                } else if (seekFraction.getFloatValue() == -3.0f) {
                    host.snapTo(target);
                }
                host.isFirstUpdate = false;
                // Resetting to -1 means a pending seek or snap is applied only once.
                seekFraction.setFloatValue(-1.0f);
            }
        }
    }

    @Override
    public final Object getValue() {
        update(transition.seekState.currentSegment(), null, null);
        return host.valueState.getValue();
    }
}
