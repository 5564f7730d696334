/*
 * A six-argument suspend lambda that merges five latest values into one state through
 * PlayerViewModel.buildState. The five values are local state, app state, list state, player state
 * and a loading flag. invoke copies its arguments into a fresh instance and runs invokeSuspend on
 * it at once. invokeSuspend reads the fields back and builds the result without suspending, so no
 * instance is shared between combine steps.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class FetchContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public PlayerState player;
    public boolean loading;
    public ListState derived;
    public LocalState local;
    public AppState store;
    public final PlayerViewModel owner;

    public FetchContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(6, continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LocalState localState = local;
        AppState appState = store;
        ListState listState = derived;
        PlayerState playerState = player;
        boolean isLoading = loading;
        // Rethrows if the resume result carries a failure; when called from invoke the result is
        // Unit, so it passes.
        ResultKt.throwOnFailure(result);
        PlayerViewModel.Companion companion = PlayerViewModel.Companion;
        return owner.buildState(localState, appState, listState, playerState, isLoading);
    }

    /** One combine step: a fresh instance takes the five latest values and builds the state. */
    @Override
    public final Object invoke(Object local, Object store, Object derived, Object player, Object loading, Object completion) {
        FetchContinuation step = new FetchContinuation(owner, (Continuation) completion);
        step.local = (LocalState) local;
        step.store = (AppState) store;
        step.derived = (ListState) derived;
        step.player = (PlayerState) player;
        // Unboxing throws NullPointerException if loading arrives as null.
        step.loading = (Boolean) loading;
        return step.invokeSuspend(Unit.INSTANCE);
    }
}
