package unnamed;

public final class FetchContinuation extends LambdaContinuation implements CoroutineFunction {
    public FetchOptions options;
    public boolean forceRefresh;
    public SortOrder sort;
    public LocalState input;
    public Snapshot filter;
    public final PlayerViewModel owner;

    public FetchContinuation(PlayerViewModel playerViewModel, Emitter continuation) {
        super(6, continuation);
        this.owner = playerViewModel;
    }

    /**
     * The fields must be set before resumption.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        LocalState state = input;
        Snapshot snapshot = filter;
        SortOrder sortOrder = sort;
        FetchOptions fetchOptions = options;
        boolean refresh = forceRefresh;
        // A failed result is rethrown here, before buildState runs, so no state is built from a
        // failure.
        ResultChecks.throwOnFailure(result);
        ViewModelCompanion companion = PlayerViewModel.Companion;
        return owner.buildState(state, snapshot, sortOrder, fetchOptions, refresh);
    }
}
