package unnamed;

/**
 * Stands in for Jetpack Compose foundation's GridItemSpan: the slots an item takes (packed as a long).
 */
public final class GridSpan {
    public final long length;

    public GridSpan(long length) {
        this.length = length;
    }
}
