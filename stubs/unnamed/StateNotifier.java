package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the (FocusState) -> Unit callback that Jetpack Compose UI's FocusChangedNode
 * (StateHolder) calls: a Kotlin Function1, told each new state through onStateChanged.
 */
public interface StateNotifier extends Function1<Object, Object> {
    default void onStateChanged(State state) {
        invoke(state);
    }
}
