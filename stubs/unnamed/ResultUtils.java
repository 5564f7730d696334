package unnamed;

import kotlin.Function;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose foundation's private ScrollScope.animateDecay (snapping's decay
 * approach). The stand-in has no frame clock, so the decay runs to its end in one step: the value
 * the decay reaches from the state, held to the target offset, is handed to onFrame as one delta,
 * and the part of the offset left over is returned with the state.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object animate(AnimationScope scope, float targetOffset, TrackedState state, DecaySpec spec, Function onFrame, SuspendLambda continuation) {
        float start = ((Number) state.current.getValue()).floatValue();
        float end = spec.targetValue(start, state.velocity);
        if (Math.abs(end) >= Math.abs(targetOffset)) {
            end = targetOffset;
        }
        ((Function1) onFrame).invoke(end - start);
        state.current.setValue(end);
        state.velocity = 0.0F;
        return new AnimationResult(targetOffset - end, state);
    }
}
