package unnamed;

import java.util.HashMap;

/**
 * Stands in for the permanent cache (a SimpleArrayMap) of Jetpack Compose ui-text's AsyncTypefaceCache.
 */
public final class DiskCache extends HashMap<Object, Object> {
}
