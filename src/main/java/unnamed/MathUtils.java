package unnamed;

import com.zapeo.app.R;

/** App composables: the status chip in the corner of the inline video. */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The live chip once the stream plays, the spinner while it loads. The compiled call passes
     * arguments 0 and 4 at their defaults (mask 4); they change nothing here.
     */
    public static final void loadingIndicator(int value0, int mask, UiComposer composer, UiModifier modifier, Object value4, boolean live) {
        if (live) {
            composer.startReplaceGroup(1229557317);
            TextViews.text(StringResources.getStringRes(R.string.status_on_air, composer),
                    Boxes.paddingSymmetric(Boxes.background(modifier, ColorValue.fromArgb(0xFFFF3B30L), RoundedShapes.rounded(6.0F)), 8.0F, 3.0F),
                    ZapControlsColors.CONTENT, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(1229692064);
            ProgressIndicators.circular(SizeModifiers.size(modifier, 20.0F), ZapControlsColors.CONTENT, 2.0F, composer, 0, 0);
        }
        composer.end(false);
    }
}
