package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks of the source sheet: kind 11 names the pane (the sheet's title), kind 12 describes a row's channel count. */
public final class SheetTextSemantics implements Function1 {
    public final String text;
    public final byte kind;

    public SheetTextSemantics(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (kind == 11) {
            Semantics.setPaneTitle((SemanticsReceiver) receiver, text);
        } else {
            Semantics.setContentDescription((SemanticsReceiver) receiver, text);
        }
        return Unit.INSTANCE;
    }
}
