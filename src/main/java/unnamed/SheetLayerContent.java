/*
 * Reads sheetState's fields each time the layer composes, not when it is built. Because
 * SheetState's fields are mutable, the sheet shows whatever the shared state object holds at that
 * moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The sheet layer of CountrySheet.showBottomSheet: the sheet for what sheetState keeps, laid out for sheetMode. */
public final class SheetLayerContent implements Function3 {
    public final SheetState sheetState;
    public final PlayerViewModel playerViewModel;
    public final SheetMode sheetMode;

    public SheetLayerContent(SheetState sheetState, PlayerViewModel playerViewModel, SheetMode sheetMode) {
        this.sheetState = sheetState;
        this.playerViewModel = playerViewModel;
        this.sheetMode = sheetMode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SheetState state = sheetState;
        // The scope and the incoming changed argument are not read, and showSheet always gets 0 as
        // its flags.
        CountrySheet.showSheet(state.kind, state.items, state.selectedCode, state.query, playerViewModel, sheetMode, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
