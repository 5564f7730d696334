package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Stands in for Kotlin's list builders under the name IconPaths (its list members only):
 * listOf and singletonList are CollectionsKt.listOf, newBuilder and build are
 * buildList's ListBuilder and its build().
 */
public final class IconPaths {
    private IconPaths() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static List build(ListBuilder builder) {
        return builder.build();
    }
}
