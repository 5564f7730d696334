package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose foundation's LinksTextMeasurePolicy: whether the links are to be measured (shouldMeasureLinks, named key here).
 */
public final class Filter {
    public final Function0 key;

    public Filter(Function0 key) {
        this.key = key;
    }
}
