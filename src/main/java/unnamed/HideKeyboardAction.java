package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The search field's IME action (kind 1): hides the keyboard, when there is one. */
public final class HideKeyboardAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final byte kind;

    public HideKeyboardAction(SoftwareKeyboardController keyboardController, byte kind) {
        this.keyboardController = keyboardController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (keyboardController != null) {
            keyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
