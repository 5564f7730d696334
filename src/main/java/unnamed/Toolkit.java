package unnamed;

import com.zapeo.app.R;

/**
 * The Explore tab. Until its search comes, it shows its name.
 */
public final class Toolkit {
    private Toolkit() {
    }

    public static final void ExploreScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-204735618);
        int dirty = changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x401) != 0x400)) {
            PlaceholderScreen.Placeholder(StringResources.getStringRes(R.string.nav_explore, composer), null, modifier, composer,
                    48 | ((dirty >> 3) & 0x380));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 2);
        }
    }

    /** The code's name for Converters.insetsPadding. */
    public static UiModifier windowInsetsPadding(UiModifier modifier, InsetsValue insets) { return Converters.insetsPadding(modifier, insets); }
}
