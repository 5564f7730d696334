package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The Zap pager's page count (kind 10): the size of the list the state holds now. */
public final class ValueSetter implements Function0<Integer> {
    public final ReadableState itemsState;
    public final byte kind;

    public ValueSetter(ReadableState itemsState, byte kind) {
        this.itemsState = itemsState;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return ((List) itemsState.getValue()).size();
    }
}
