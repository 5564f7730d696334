package unnamed;

import com.zapeo.app.R;

/**
 * The Home tab. Until its channel rows come, it shows its name and, while the source's playlist
 * loads, that it is loading it.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    public static final void HomeScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1457043012);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x403) != 0x402)) {
            String detail = state.status == LoadStatus.LOADING
                    ? StringResources.stringResourceArgs(R.string.msg_loading_path, new Object[]{state.sourcePath}, composer)
                    : null;
            PlaceholderScreen.Placeholder(StringResources.getStringRes(R.string.nav_home, composer), detail, modifier, composer,
                    (dirty >> 3) & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 0);
        }
    }
}
