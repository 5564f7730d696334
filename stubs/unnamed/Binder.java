package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's PlatformTextInputService (no keyboard here): the value, IME
 * options and callbacks of the input started last.
 */
public final class Binder {
    public TextFieldValueData value;
    public HostContext options;
    public Function1 onEditCommand;
    public Function1 onImeAction;

    public Binder() {
    }

    public void bind(TextFieldValueData value, HostContext options, Function1 onEditCommand, Function1 onImeAction) {
        this.value = value;
        this.options = options;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
    }
}
