package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a notice row: an unread row is described by the label (activity_unread). */
public final class UnreadSemantics implements Function1<Object, Object> {
    public final boolean unread;
    public final String label;
    public final byte kind;

    public UnreadSemantics(boolean unread, String label, byte kind) {
        this.unread = unread;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (unread) {
            Semantics.setStateDescription((SemanticsReceiver) receiver, label);
        }
        return Unit.INSTANCE;
    }
}
