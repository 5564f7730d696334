package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Jetpack Compose animation-core's suspend animate function, as SuspendRequest
 * re-enters it. Nothing animates here: an animation is at its end at once, so the call returns
 * without suspending. Re-entered with a resumed SuspendRequest, it first rethrows the failure the
 * continuation was resumed with, as the compiled function does.
 */
public final class Suspension {
    private Suspension() {
    }

    public static Object await(Object animation, long startTimeNanos, Object block, Continuation continuation) {
        if (continuation instanceof SuspendRequest && (((SuspendRequest) continuation).labelBits & 0x80000000) != 0) {
            ResultKt.throwOnFailure(((SuspendRequest) continuation).result);
        }
        return Unit.INSTANCE;
    }
}
