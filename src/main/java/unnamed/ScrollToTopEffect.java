package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The source sheet's list effect (kind 1): back to the first row when the tab or the search text changes. */
public final class ScrollToTopEffect implements Function2 {
    public final LazyListState listState;
    public final byte kind;

    public ScrollToTopEffect(LazyListState listState, Continuation completion, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        listState.scrollToItem(0);
        return Unit.INSTANCE;
    }
}
