/*
 * Continuation frame for a suspend call that keeps the flow, collector, emitter, timer, state and
 * speed across suspension. On resume it records the result, sets the top bit of labelBits, and
 * re-enters Suspension.await with this frame.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRequest extends ContinuationImpl {
    public Flow source;
    public ValueCollector collector;
    public WorkHandle emitter;
    public TickTimer timer;
    public RequestState state;
    public float speed;
    public Object result;
    public int labelBits;

    public SuspendRequest(Emitter continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return Suspension.await(null, 0L, null, this);
    }
}
