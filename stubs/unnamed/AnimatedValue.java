package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Jetpack Compose's Animatable: the animation's state, the value it heads for, and
 * the bounds its value is kept within (each null when open). Nothing animates here: animating to a
 * target puts the value there at once.
 */
public final class AnimatedValue {
    public final TrackedState internalState;
    public final MutableValueState target;
    public Comparable lowerBound;
    public Comparable upperBound;

    public AnimatedValue(Object initialValue) {
        this.internalState = new TrackedState(initialValue);
        this.target = States.mutableStateOf(initialValue);
    }

    public Object currentValue() {
        return internalState.current.getValue();
    }

    /** Animatable.value: the current value. */
    public Object getValue() {
        return currentValue();
    }

    /** The value moved into the bounds. */
    public Object clamp(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }

    /** snapTo: the value, moved into the bounds, becomes both the current value and the target. */
    public void snapTo(Object value) {
        Object clamped = clamp(value);
        internalState.current.setValue(clamped);
        target.setValue(clamped);
    }

    /**
     * animateTo(targetValue, animationSpec) with defaults (mask 12: no initial velocity, no frame
     * block), as compiled: the spec is carried but not run, the value snaps to the target, and the
     * call returns without suspending.
     */
    public static Object animateTowards(AnimatedValue animated, Object targetValue, Object animationSpec, Object initialVelocity,
            Continuation continuation, int mask) {
        animated.snapTo(targetValue);
        return Unit.INSTANCE;
    }
}
