package unnamed;

import java.util.List;

/** Stands in for a Jetpack Compose foundation step of the text layout with links: measureWithTextRangeMeasureConstraints. */
public final class LinksTextMeasure {
    private LinksTextMeasure() {
    }

    /**
     * Jetpack Compose foundation's measureWithTextRangeMeasureConstraints as LinksTextMeasurePolicy
     * calls it: null when the links are not to be measured, else the links (each a Pair of its
     * placeable and its offset function).
     */
    public static java.util.ArrayList measureWithTextRangeMeasureConstraints(List links, kotlin.jvm.functions.Function0 shouldMeasure) {
        return ((Boolean) shouldMeasure.invoke()).booleanValue() ? new java.util.ArrayList(links) : null;
    }
}
