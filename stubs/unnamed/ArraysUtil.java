package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Stands in for the Kotlin stdlib call ArraysKt.getOrNull(array, index), which the code calls with
 * the index first.
 */
public final class ArraysUtil {
    private ArraysUtil() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
