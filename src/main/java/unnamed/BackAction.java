package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ChatRoute's back (kind 5): closes the open source sheet if there is one, else goes back to the
 * Home tab (the back handler is on only in these cases).
 */
public final class BackAction implements Function0<Unit> {
    private final PlayerViewModel viewModel;

    public BackAction(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        PlayerUiState state = (PlayerUiState) viewModel.uiState.getValue();
        if (state.getHasBackStack()) {
            viewModel.closeSheet();
        } else {
            viewModel.switchTab(Screen.HOME);
        }
        return Unit.INSTANCE;
    }
}
