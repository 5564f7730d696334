package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's Zap button, in the middle of the nav bar and on top of the nav rail. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * A round accent button with the Zap icon, its label under it unless compact (then the label
     * describes the icon). The whole is one button that runs onClick. Mask bit 2 leaves the
     * modifier at its default, bit 4 compact at false.
     */
    public static final void ZapButton(int changed, int mask, Function0 onClick, UiComposer composer, UiModifier modifier,
            String label, boolean compact) {
        composer.startRestartGroup(1520394722);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if ((mask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((mask & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            UiModifier base = (mask & 2) != 0 ? BaseModifier.EMPTY : modifier;
            boolean isCompact = (mask & 4) == 0 && compact;
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            UiModifier button = CommonKit.clickableWithDefaults(
                    UiExtras.clip(base, RoundedShapes.rounded(12.0F)), false, null, new SemanticRole(0), onClick, 3);
            ColumnMeasurePolicy column = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(2.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerHorizontally, composer, 54);
            ComposeUtils.startLayout(column, button, composer);
            // The round accent disc with the icon.
            BoxMeasurePolicy box = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
            ComposeUtils.startLayout(box, Boxes.background(SizeModifiers.size(BaseModifier.EMPTY, isCompact ? 38.0F : 44.0F), colors.accent, Shapes.CIRCLE), composer);
            IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, Icon.Zap, 0.0F, 6), isCompact ? label : null, null, 22.0F,
                    ColorValue.fromArgb(0xFFFFFFFFL), composer, 0, 4);
            composer.end(true);
            if (!isCompact) {
                composer.startReplaceGroup(-1240671311);
                TextViews.text(label, null, colors.selectedColor, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 1, false, 1, 0,
                        typography.nav, composer, (dirty >> 6) & 0xe, 28032, 102330);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1240460847);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(mask, onClick, modifier, label, compact, changed, (byte) 6);
        }
    }
}
