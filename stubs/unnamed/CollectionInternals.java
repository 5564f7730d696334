package unnamed;

import androidx.collection.ObjectList;
import androidx.collection.ScatterSet;

/**
 * Reads the storage of androidx.collection's ScatterSet and ObjectList, which the compiled
 * Recomposer loop (DrainCoroutine) walks directly as the library's inline functions do; the fields
 * are internal to Kotlin callers and public to Java.
 */
public final class CollectionInternals {
    private CollectionInternals() {
    }

    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }

    public static Object[] content(ObjectList<?> list) {
        return list.content;
    }
}
