package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * Stands in for kotlinx.coroutines' ChannelFlowOperatorImpl, the buffered flow that Flow.buffer
 * builds, which Kotlin code outside the library cannot construct: it builds the real one and
 * collects through it. A null context is the empty one. The kind is the one of the code's merged
 * class.
 */
public final class BufferedFlow implements Flow {
    private final Flow buffered;

    public BufferedFlow(Flow upstream, CoroutineContext context, int capacity, BufferOverflow overflow, int kind) {
        buffered = new ChannelFlowOperatorImpl(upstream, context != null ? context : EmptyCoroutineContext.INSTANCE, capacity, overflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return buffered.collect(collector, continuation);
    }
}
