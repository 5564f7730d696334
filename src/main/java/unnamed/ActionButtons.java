package unnamed;

import kotlin.jvm.functions.Function0;

/** App composables: the filled action button. */
public final class ActionButtons {

    private ActionButtons() {
    }

    /**
     * A filled, rounded button with the text; onClick runs on a tap while enabled. Mask bit 2
     * defaults the modifier, bit 3 enabled (true). The one caller passes argument 4 at its
     * default (mask bit 4); it is kept for the call's shape and changes nothing here.
     */
    public static final void actionButton(
            String text, Function0 onClick, UiModifier modifier, boolean enabled, boolean flag4,
            UiComposer composer, int changed, int mask) {
        UiModifier base = (mask & 4) != 0 ? BaseModifier.EMPTY : modifier;
        boolean isEnabled = (mask & 8) != 0 || enabled;
        composer.startReplaceGroup(-1250347402);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
        Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
        UiModifier buttonModifier = Boxes.paddingSymmetric(
                CommonKit.clickableWithDefaults(
                        Boxes.background(UiExtras.clip(base, RoundedShapes.rounded(12.0F)), colors.primary, ObjectUtil.rectangleShape),
                        isEnabled, null, new SemanticRole(0), onClick, 2),
                18.0F, 10.0F);
        BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
        ComposeUtils.startLayout(boxPolicy, buttonModifier, composer);
        TextViews.text(
                text, null, Palette.ICON_TINT, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.button,
                composer, 0, 0, 0);
        // Closes the button box.
        composer.end(true);
        composer.end(false);
    }

}
