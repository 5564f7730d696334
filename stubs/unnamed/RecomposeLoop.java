package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for Jetpack Compose's Recomposer: its state lock, the cause it was closed with and the
 * flow of its state (TaggedContinuation 0 shuts it down).
 */
public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow<LoopState> stateFlow = StateFlowKt.MutableStateFlow(LoopState.Inactive);

    public RecomposeLoop() {
    }
}
