/*
 * Applies a source sheet row's semantics. Every row gets its selected flag, and only the selected
 * row also gets the label as a state description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A source sheet row's semantics (kind 2): selected, and the current source says so (label). */
public final class SelectedSemantics implements Function1 {
    public final boolean selected;
    public final String label;
    public final byte kind;

    public SelectedSemantics(boolean selected, String label, byte kind) {
        this.selected = selected;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        Semantics.setSelected(semantics, selected);
        // An unselected row gets no state description, so its label is never read.
        if (selected) {
            Semantics.setStateDescription(semantics, label);
        }
        return Unit.INSTANCE;
    }
}
