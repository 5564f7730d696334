package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's KeyboardActions: what the IME action runs (onSearch, onDone ...). */
public final class InputActions {
    final Function1 onAction;

    public InputActions(Function1 onAction) {
        this.onAction = onAction;
    }
}
