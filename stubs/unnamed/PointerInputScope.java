package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's PointerInputScope. There is no pointer here: a handler runs once
 * when its pointerInput is set, and the gestures it asks to detect keep their callbacks for the
 * host's tap and swipe.
 */
public final class PointerInputScope {
    final Object key;
    final PointerInputEventHandler handler;
    Function1<Object, ?> onTap;
    Function1<Object, ?> onDragStart;
    Function0<?> onDragEnd;
    Function0<?> onDragCancel;
    Function2<Object, Object, ?> onVerticalDrag;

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

    /** detectVerticalDragGestures(onDragStart, onDragEnd, onDragCancel, onVerticalDrag): a swipe calls them. */
    public void detectVerticalDragGestures(Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onVerticalDrag) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onVerticalDrag = onVerticalDrag;
    }

    /**
     * One vertical drag of dy pixels (negative is up): onDragStart at Offset(0, 0), one
     * onVerticalDrag with dy (there is no pointer change to pass: null), then onDragEnd. False when
     * no vertical drag is detected here.
     */
    boolean dragVertically(float dy) {
        if (onVerticalDrag == null) {
            return false;
        }
        onDragStart.invoke(new Offset(0L));
        onVerticalDrag.invoke(null, dy);
        onDragEnd.invoke();
        return true;
    }
}
