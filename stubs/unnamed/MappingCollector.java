package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for the collector of a kotlinx.coroutines map operator (unidentified; ComposeDelegate
 * collects its upstream through kind 4). The mapping of kind 4 is not known, so each value is
 * emitted downstream as it is.
 */
public final class MappingCollector implements FlowCollector<Object> {
    private final FlowCollector downstream;
    private final byte kind;

    public MappingCollector(FlowCollector downstream, byte kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
