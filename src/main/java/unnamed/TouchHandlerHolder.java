/*
 * Holds a touch callback, the current gesture and a consumed flag. A dispatcher is built around
 * this holder when the holder is constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TouchHandlerHolder implements TouchListener {
    public Function1 onTouchEvent;
    public Gesture gesture;
    public boolean consumed;

    public final TouchDispatcher dispatcher = new TouchDispatcher(this);

    /**
     * Throws until onTouchEvent has been assigned; the error names the property onTouchEvent.
     */
    public final Function1 getOnTouchEvent() {
        Function1 onTouchEvent = this.onTouchEvent;
        if (onTouchEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            // Never reached, because the preceding call always throws; throw null only ends the
            // branch.
            throw null;
        }
        return onTouchEvent;
    }
}
