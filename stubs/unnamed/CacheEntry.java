package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's AsyncTypefaceResult: a cached load, whose value is null for a font that failed.
 */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
