package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the obfuscated name xh.d. */
public final class xh {
    private xh() {
    }

    public static MutableStateFlow d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
