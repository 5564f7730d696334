package unnamed;

/**
 * Stands in for Jetpack Compose foundation's LazyGridSpanLayoutProvider: the slots per line (segmentCount), a line's configuration (split) and the span of an item (segmentIndexOf).
 */
public abstract class Splitter {
    public int segmentCount;

    public abstract SplitResult split(int lineIndex);

    public abstract int segmentIndexOf(int itemIndex);
}
