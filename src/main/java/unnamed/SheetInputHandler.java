package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The source sheet's handlers over the view model: kind 2 takes the search field's new text (shown
 * at once, and searched by the view model), kind 3 the selected tab (0 is the country list, 1 the
 * category list).
 */
public final class SheetInputHandler implements Function1 {
    public final PlayerViewModel viewModel;
    public final MutableValueState queryState;
    public final byte kind;

    public SheetInputHandler(PlayerViewModel viewModel, MutableValueState queryState, byte kind) {
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            String query = (String) value;
            queryState.setValue(query);
            viewModel.setSheetQuery(query);
        } else {
            viewModel.setSheetKind(((Integer) value).intValue() == 0 ? SheetKind.COUNTRY : SheetKind.CATEGORY);
        }
        return Unit.INSTANCE;
    }
}
