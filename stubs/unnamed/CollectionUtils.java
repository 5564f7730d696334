package unnamed;

import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Stands in for Kotlin collection helpers under the name CollectionUtils: capacity is
 * MapsKt.mapCapacity, sizeOrDefault CollectionsKt.collectionSizeOrDefault, plus MapsKt.plus and
 * readOnly MapsKt.toMap.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static Map plus(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    public static Map readOnly(Map map) {
        return MapsKt.toMap(map);
    }
}
