package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's snapshotFlow. */
public final class FlowBuilders {
    /** Counts state writes; snapshotFlow reads its block again after each. */
    static final MutableStateFlow<Long> STATE_WRITES = StateFlowKt.MutableStateFlow(0L);

    private FlowBuilders() {
    }

    /** The block's value now, then again whenever it changes after a state write. */
    public static Flow<Object> snapshotFlow(Function0 block) {
        return FlowKt.distinctUntilChanged(FlowKt.map(STATE_WRITES, (writes, continuation) -> block.invoke()));
    }

    static void stateWritten() {
        Long writes;
        do {
            writes = STATE_WRITES.getValue();
        } while (!STATE_WRITES.compareAndSet(writes, writes + 1));
    }
}
