package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's PointerInputScope. There is no pointer here: a handler runs once
 * when its pointerInput is set, and the gestures it asks to detect keep their callbacks for the
 * host's tap.
 */
public final class PointerInputScope {
    final Object key;
    final PointerInputEventHandler handler;
    Function1<Object, ?> onTap;

    PointerInputScope(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    void start() {
        handler.invoke(this, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
            }
        });
    }

    /** detectTapGestures(onTap): a tap calls onTap with the tap's Offset (0, 0 here). */
    public void detectTapGestures(Function1 onTap) {
        this.onTap = onTap;
    }
}
