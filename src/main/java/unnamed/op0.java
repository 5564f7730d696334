package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A source sheet row's click (kind 1): hands the row to onSelect. */
public final class op0 implements Function0 {
    public final Function1 onSelect;
    public final Object row;
    public final byte kind;

    public op0(Function1 onSelect, Object row, byte kind) {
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
