/*
 * Keeps one showSheet pass's arguments, including the mode that picks the sheet's layout, in final
 * fields. On replay, invoke hands them back to showSheet in the same order, with the composer cast
 * from Object and the saved flags adjusted.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes CountrySheet.showSheet again with the arguments of its last pass. */
public final class SheetRestart implements Function2 {
    public final SheetKind kind;
    public final List items;
    public final String selectedCode;
    public final String query;
    public final PlayerViewModel playerViewModel;
    public final SheetMode sheetMode;
    /**
     * These are the flags of the pass being replayed; invoke ORs in 1 before ChangedFlags.update.
     */
    public final int changed;

    public SheetRestart(SheetKind kind, List items, String selectedCode, String query, PlayerViewModel playerViewModel, SheetMode sheetMode,
               int changed) {
        this.kind = kind;
        this.items = items;
        this.selectedCode = selectedCode;
        this.query = query;
        this.playerViewModel = playerViewModel;
        this.sheetMode = sheetMode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unlike SheetLayerContent, this replays the values fixed at capture rather than reading
        // them from a SheetState.
        CountrySheet.showSheet(kind, items, selectedCode, query, playerViewModel, sheetMode, (UiComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
