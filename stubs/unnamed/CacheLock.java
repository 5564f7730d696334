package unnamed;

/**
 * Stands in for the lock object of Jetpack Compose ui-text's AsyncTypefaceCache.
 */
public final class CacheLock {
}
