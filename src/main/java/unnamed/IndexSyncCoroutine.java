package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The Zap pager follows the current channel: unless a page change is under way (pending[0]), the
 * pager moves to the current channel's index, with a jump on a TV and a scroll elsewhere. An index
 * outside the list (-1: the channel is not in it) leaves the pager where it is.
 */
public final class IndexSyncCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int index;
    public final List items;
    public final boolean[] pending;
    public final PagerModel pager;
    public final boolean tv;

    public IndexSyncCoroutine(int index, List items, boolean[] pending, PagerModel pager, boolean tv, Continuation completion) {
        super(2, completion);
        this.index = index;
        this.items = items;
        this.pending = pending;
        this.pager = pager;
        this.tv = tv;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!pending[0] && index >= 0 && index < items.size() && pager.getCurrentPage() != index) {
            if (tv) {
                pager.scrollToPage(index);
            } else {
                pager.animateScrollToPage(index);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IndexSyncCoroutine(index, items, pending, pager, tv, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((IndexSyncCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
