package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for helpers of Jetpack Compose's animation-core: AnimationScope.updateState and CoroutineContext.durationScale. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** The state takes the scope's current value. */
    public static void bind(AnimationScope scope, TrackedState state) {
        state.current.setValue(scope.state.getValue());
    }

    /** The context's MotionDurationScale: none is ever installed here, so the default 1. */
    public static float frameScale(CoroutineContext context) {
        return 1.0F;
    }
}
