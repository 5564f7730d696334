package unnamed;

import com.zapeo.app.R;

/**
 * The Me tab. Until its recent and favourite channels come, it shows its name.
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static final void MeScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-871630240);
        int dirty = changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x401) != 0x400)) {
            PlaceholderScreen.Placeholder(StringResources.getStringRes(R.string.nav_me, composer), null, modifier, composer,
                    48 | ((dirty >> 3) & 0x380));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 4);
        }
    }

    /** The code's names for Boxes' background and padding. */
    public static UiModifier background(UiModifier modifier, long color, ShapeSpec shape) { return Boxes.background(modifier, color, shape); }

    public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) { return Boxes.paddingDefault(modifier, start, top, end, bottom, mask); }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) { return Boxes.paddingSymmetric(modifier, horizontal, vertical, mask); }
}
