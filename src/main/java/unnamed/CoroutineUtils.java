package unnamed;

import android.graphics.Shader;

import android.graphics.LinearGradient;

import kotlin.jvm.functions.Function0;

/** App composables: a remote image at a size, and a round icon button with a label under it. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /**
     * The image at url, size dp square, described by tag (null: no description). Mask bit 2
     * defaults the modifier. The one caller passes arguments 4 to 8 at their defaults (mask bits 4
     * to 8); they are kept for the call's shape and change nothing here.
     */
    public static final void remoteImage(
            String url, String tag, UiModifier modifier, float size, boolean flag4, int value5, long color6,
            float value7, boolean flag8, UiComposer composer, int changed, int mask) {
        UiModifier base = (mask & 4) != 0 ? BaseModifier.EMPTY : modifier;
        composer.startReplaceGroup(-1903571226);
        Images.image(url, tag, SizeModifiers.size(base, size), composer);
        composer.end(false);
    }

    /**
     * A button made of the icon in a 56dp circle with the label under it, in the ring style.
     * Mask bit 2 defaults the modifier. The one caller passes arguments 3, 5, 6 and 7 at their
     * defaults (mask bits 3, 5, 6, 7); they are kept for the call's shape and change nothing here.
     */
    public static final void LabeledButton(
            String label, Function0 onClick, UiModifier modifier, Object value3, Icon icon, float value5, Object value6,
            Object value7, UiComposer composer, int changed, int mask) {
        UiModifier base = (mask & 4) != 0 ? BaseModifier.EMPTY : modifier;
        composer.startReplaceGroup(1140475806);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
        Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
        UiModifier buttonModifier = CommonKit.clickableWithDefaults(base, false, null, new SemanticRole(0), onClick, 3);
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.centerHorizontally, composer, 48);
        ComposeUtils.startLayout(columnPolicy, buttonModifier, composer);
        UiModifier circleModifier = Boxes.background(SizeModifiers.size(BaseModifier.EMPTY, 56.0F), colors.iconBackground, Shapes.CIRCLE);
        BoxMeasurePolicy circlePolicy = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
        ComposeUtils.startLayout(circlePolicy, circleModifier, composer);
        // The icon vector is remembered per icon.
        boolean iconChanged = composer.changedInt(icon.ordinal());
        Object cachedIcon = composer.rememberedValue();
        if (iconChanged || cachedIcon == ComposerSlots.EMPTY) {
            cachedIcon = AppIcons.icon(AppIcons.INSTANCE, icon, 0.0F, 6);
            composer.updateRememberedValue(cachedIcon);
        }
        IconWidgets.Icon((IconVector) cachedIcon, null, null, 24.0F, colors.textPrimary, composer, 0, 4);
        composer.end(true);
        TextViews.text(
                label, Boxes.paddingDefault(BaseModifier.EMPTY, 0.0F, 6.0F, 0.0F, 0.0F, 13), colors.textPrimary,
                0L, null, 0L, null, 0L, 2, false, 1, 0, typography.ring,
                composer, 0, 0, 0);
        // Closes the column.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The unidentified composable that RenderRestart re-runs (mask: its defaulted arguments).
     * Nothing tells what it shows, so it is only its restart group.
     */
    public static void render(String name, Function0 scope, ContentSource source, String tag, Descriptor descriptor, float ratio,
            Function0 parent, String label, UiComposer composer, int changed, int mask) {
        composer.startRestartGroup(-1386287411);
        composer.endRestartGroup();
    }

    /** Jetpack Compose's AnimationState(initialValue, initialVelocity) with its other arguments at their defaults (mask). */
    public static TrackedState animationSpec(float initialValue, float initialVelocity, int mask) {
        return new TrackedState(initialValue, initialVelocity);
    }

    /** Jetpack Compose's getAndroidTypefaceStyle. */
    public static int typefaceStyle(Weight weight, int style) {
        return TypefaceFactory.androidStyle(weight, style);
    }

    /** The freshness badge's gradient: from the start colour at the top left to the end colour at the area's far corner. */
    public static Brush createBrush(BrushSpec spec, float width, float height) {
        return new ShaderBrush(new LinearGradient(0.0F, 0.0F, width, height, (int) (spec.startColor >>> 32), (int) (spec.endColor >>> 32), Shader.TileMode.CLAMP));
    }
}
