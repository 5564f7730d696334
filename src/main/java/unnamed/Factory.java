package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Kind 16: a text field's edit-command handler (DispatchTask2 kind 2): the edit operations are
 * applied to the field's edit buffer, the session in the holder (once bound) gets the new value,
 * and so does the field's value-change callback.
 */
public final class Factory implements Function1<Object, Object> {
    public final Source source;
    public final Function1 onValueChange;
    public final Ref.ObjectRef holder;
    public final byte kind;

    public Factory(Source source, Function1 onValueChange, Ref.ObjectRef holder, byte kind) {
        this.source = source;
        this.onValueChange = onValueChange;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object operations) {
        Object value = source.apply((List) operations);
        Binding session = (Binding) holder.element;
        if (session != null) {
            session.updateState(null, value);
        }
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
