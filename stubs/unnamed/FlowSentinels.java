// Stands in for kotlinx-coroutines' internal flow markers, which Kotlin code outside the library cannot
// name: NO_VALUE (a shared flow without an initial value), NULL (a distinct-until-changed collector
// that has forwarded nothing yet) and AbortFlowException (how first() stops the upstream collection).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSentinels {
    public static final Object noValue = SharedFlowKt.NO_VALUE;
    public static final Object NULL = NullSurrogateKt.NULL;

    private FlowSentinels() {
    }

    /** The exception that ends a collection on behalf of owner (the collector that found its value). */
    public static CancellationException abortFlow(Object owner) {
        return new AbortFlowException(owner);
    }
}
