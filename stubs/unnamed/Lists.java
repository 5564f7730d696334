package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for Kotlin's listOf under the first commit's name for it (Icon's paths): of and ofAll
 * hand on to CollectionsKt.listOf.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> ofAll(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Jetpack Compose foundation's measureWithTextRangeMeasureConstraints as LinksTextMeasurePolicy
     * calls it: null when the links are not to be measured, else the links (each a Pair of its
     * placeable and its offset function).
     */
    public static java.util.ArrayList findMatches(List links, kotlin.jvm.functions.Function0 shouldMeasure) {
        return ((Boolean) shouldMeasure.invoke()).booleanValue() ? new java.util.ArrayList(links) : null;
    }
}
