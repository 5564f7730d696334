package unnamed;

import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt.mapCapacity under the name MapUtils.mapCapacity. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
