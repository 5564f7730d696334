package unnamed;

import java.util.List;

/**
 * Stands in for Jetpack Compose foundation's LazyGridSpanLayoutProvider.LineConfiguration: the line's first item index and its items' spans (GridSpans).
 */
public final class SplitResult {
    public final int start;
    public final List segments;

    public SplitResult(int start, List segments) {
        this.start = start;
        this.segments = segments;
    }
}
