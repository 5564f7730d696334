package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TouchHandlerHolder implements TouchListener {
    public Function1 listener;
    public Gesture gesture;
    public boolean consumed;

    public final TouchDispatcher dispatcher = new TouchDispatcher(this);

    /**
     * Throws until listener has been assigned; the error names the property onTouchEvent.
     */
    public final Function1 getHandler() {
        Function1 listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return listener;
    }
}
