package unnamed;

import kotlin.jvm.functions.Function2;

/** The app's panel: a box laid out by the modifier, holding the content. */
public final class Panels {
    private Panels() {
    }

    /** alignment null means top start. */
    public static void panel(UiModifier modifier, BoxAlign alignment, Function2 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1489301263);
        BoxMeasurePolicy policy = Boxes.boxMeasurePolicy(alignment != null ? alignment : ComposeKeys.defaultAlignment, false);
        ComposeUtils.startLayout(policy, modifier, composer);
        content.invoke(composer, (changed >> 6) & 14);
        composer.end(true);
        composer.end(false);
    }
}
