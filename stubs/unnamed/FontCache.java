package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's AsyncTypefaceCache: its lock, the memory cache of loaded fonts (16 entries) and the permanent cache (failed loads).
 */
public final class FontCache {
    public final CacheLock lock = new CacheLock();
    public final MemoryCache memory = new MemoryCache(16);
    public final DiskCache disk = new DiskCache();
}
