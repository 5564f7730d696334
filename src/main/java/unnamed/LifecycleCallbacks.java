/*
 * Every method defaults to doing nothing, so implementers override only what they need; NO_OP is
 * one shared DefaultLifecycleCallbacks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleCallbacks {
    public static final DefaultLifecycleCallbacks NO_OP = new DefaultLifecycleCallbacks();

    default void dispatch(Lifecycle.Event event) {}

    default void onStart() {}

    default void onStop() {}

    default void onRelease() {}
}
