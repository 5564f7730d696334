/*
 * Keeps all the arguments of one showSheetContent pass in final fields so the composer can re-run
 * that pass alone. On replay, invoke hands them back in their original order, with the composer
 * cast from Object and the saved flags adjusted.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes CountrySheet.showSheetContent again with the arguments of its last pass. */
public final class SheetContentRestart implements Function2 {
    public final SheetKind kind;
    public final List items;
    public final String selectedCode;
    public final String query;
    public final PlayerViewModel playerViewModel;
    public final boolean showHandle;
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * These are the caller's changed flags from the captured pass; invoke sets their lowest bit
     * before ChangedFlags.update.
     */
    public final int changed;

    public SheetContentRestart(SheetKind kind, List items, String selectedCode, String query, PlayerViewModel playerViewModel, boolean showHandle,
               boolean showHeader, boolean showFooter, int changed) {
        this.kind = kind;
        this.items = items;
        this.selectedCode = selectedCode;
        this.query = query;
        this.playerViewModel = playerViewModel;
        this.showHandle = showHandle;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument is not read; only the composer and the captured values reach
        // showSheetContent.
        CountrySheet.showSheetContent(kind, items, selectedCode, query, playerViewModel, showHandle, showHeader, showFooter,
                (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
