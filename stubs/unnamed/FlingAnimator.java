package unnamed;

import kotlin.Function;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Jetpack Compose foundation's ApproachAnimation (snapping): animates an approach by
 * offset at the given velocity, telling onFrame each step, and returns the AnimationResult.
 */
public interface FlingAnimator {
    Object approachAnimation(AnimationScope scope, Float offset, Float velocity, Function onFrame, SuspendLambda continuation);
}
