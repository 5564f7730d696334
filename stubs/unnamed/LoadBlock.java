package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the suspend block Jetpack Compose ui-text launches to run an AsyncFontListLoader (kind 3 of its merged lambda).
 */
public final class LoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AsyncLoad load;
    private final byte kind;

    public LoadBlock(AsyncLoad load, Continuation completion, byte kind) {
        super(2, completion);
        this.load = load;
        this.kind = kind;
    }

    /**
     * Every kind runs the load here, while a merged lambda picks its body by kind.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        load.load();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadBlock(load, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
