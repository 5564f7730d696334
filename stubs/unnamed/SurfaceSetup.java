package unnamed;

import android.view.SurfaceView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the suspend block of Media3 ui-compose's PlayerSurface API 34 workaround (SwitchFunction kind 27). What it sets up is not in the code; the stand-in marks the state set up (true) for the surface view.
 */
public final class SurfaceSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SurfaceView view;
    private final MutableValueState state;

    public SurfaceSetup(SurfaceView view, MutableValueState state, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.state = state;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SurfaceSetup(view, state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SurfaceSetup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
