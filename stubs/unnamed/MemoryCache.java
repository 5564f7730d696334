package unnamed;

import android.util.LruCache;

/**
 * Stands in for the LruCache of Jetpack Compose ui-text's AsyncTypefaceCache.
 */
public final class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
