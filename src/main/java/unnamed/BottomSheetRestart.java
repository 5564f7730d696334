/*
 * Holds the arguments of one pass of the source sheet host and replays them when the composer
 * restarts that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the source sheet host (CountrySheet.showBottomSheet, kind 4) again with the arguments of its last pass. */
public final class BottomSheetRestart implements Function2 {
    public final Object config;
    public final PlayerViewModel playerViewModel;
    public final SheetMode sheetMode;
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public BottomSheetRestart(Object config, PlayerViewModel playerViewModel, SheetMode sheetMode, UiModifier modifier, int changed, byte kind) {
        this.config = config;
        this.playerViewModel = playerViewModel;
        this.sheetMode = sheetMode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored changed before ChangedFlags.update. The flags argument of
        // invoke is not read, and config is cast back to the UI state.
        CountrySheet.showBottomSheet((PlayerUiState) config, playerViewModel, sheetMode, modifier, (UiComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
