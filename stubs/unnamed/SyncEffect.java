package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the SideEffect of Jetpack Compose's BasicTextField(String) (kind 6): the field's
 * value state takes the value rebuilt from the text when its selection or composition differs.
 */
public final class SyncEffect implements Function0 {
    public final TextFieldValueData value;
    public final MutableValueState state;
    public final byte kind;

    public SyncEffect(TextFieldValueData value, ReadableState state, byte kind) {
        this.value = value;
        this.state = (MutableValueState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TextFieldValueData current = (TextFieldValueData) state.getValue();
        TextRangeBox composition = value.composition;
        if (value.selection != current.selection || (composition == null ? current.composition != null
                : current.composition == null || composition.packed != current.composition.packed)) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
