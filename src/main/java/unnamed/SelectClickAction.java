package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row's click (kind 1): hands the row (a source sheet row, a channel, a filter chip) to onSelect. */
public final class SelectClickAction implements Function0 {
    public final Function1 onSelect;
    public final Object row;
    public final byte kind;

    public SelectClickAction(Function1 onSelect, Object row, byte kind) {
        this.onSelect = onSelect;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(row);
        return Unit.INSTANCE;
    }
}
