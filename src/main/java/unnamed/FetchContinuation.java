package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class FetchContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public PlayerState options;
    public boolean forceRefresh;
    public ListState sort;
    public LocalState input;
    public AppState filter;
    public final PlayerViewModel owner;

    public FetchContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(6, continuation);
        this.owner = playerViewModel;
    }

    /**
     * The fields must be set before resumption.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        LocalState state = input;
        AppState snapshot = filter;
        ListState sortOrder = sort;
        PlayerState fetchOptions = options;
        boolean refresh = forceRefresh;
        // A failed result is rethrown here, before buildState runs, so no state is built from a
        // failure.
        ResultKt.throwOnFailure(result);
        PlayerViewModel.Companion companion = PlayerViewModel.Companion;
        return owner.buildState(state, snapshot, sortOrder, fetchOptions, refresh);
    }

    /** One combine step: a fresh instance takes the five latest values and builds the state. */
    @Override
    public final Object invoke(Object local, Object store, Object derived, Object player, Object loading, Object completion) {
        FetchContinuation step = new FetchContinuation(owner, (Continuation) completion);
        step.input = (LocalState) local;
        step.filter = (AppState) store;
        step.sort = (ListState) derived;
        step.options = (PlayerState) player;
        step.forceRefresh = (Boolean) loading;
        return step.invokeSuspend(Unit.INSTANCE);
    }
}
