package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for material3 AlertDialog's buttons slot: the dismiss button, if any, then the confirm button. */
public final class ContentSlot implements Function2<Object, Object, Object> {
    final Function2 dismissButton;
    final Function2 confirmButton;
    final byte kind;

    public ContentSlot(Function2 dismissButton, Function2 confirmButton, byte kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
