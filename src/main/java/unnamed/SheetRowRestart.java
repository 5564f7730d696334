/*
 * Keeps one row pass's entry, selection and pick callback so the composer can re-run that row
 * alone. On replay, invoke passes them through showRowChannels with the saved flags' lowest bit
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes a source sheet row (CountrySheet.showRowChannels, kind 1) again with the arguments of its last pass. */
public final class SheetRowRestart implements Function2 {
    /**
     * Although typed Object, the row is cast to CatalogEntry on replay, so any other type stored
     * here throws ClassCastException.
     */
    public final Object row;
    public final boolean selected;
    public final Function1 onSelect;
    public final int changed;
    public final byte kind;

    public SheetRowRestart(Object row, boolean selected, Function1 onSelect, int changed, byte kind) {
        this.row = row;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        CountrySheet.showRowChannels((CatalogEntry) row, selected, onSelect, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
