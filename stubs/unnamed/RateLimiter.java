package unnamed;

import kotlin.ranges.IntRange;

/**
 * Stands in for Jetpack Compose foundation's LazyLayoutNearestRangeState: the range of item
 * indices kept near the first visible one, a sliding window of slidingWindowSize items widened by
 * extraItemCount on each side (never below 0), moved only when the first visible item changes.
 */
public final class RateLimiter implements ReadableState {
    private final int slidingWindowSize;
    private final int extraItemCount;
    private int lastFirstVisibleItem;
    private IntRange value;

    public RateLimiter(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
        this.value = nearestRange(firstVisibleItem);
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** update(firstVisibleItem). */
    public void acquire(int firstVisibleItem) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            value = nearestRange(firstVisibleItem);
            Composition.invalidateAll();
        }
    }

    private IntRange nearestRange(int firstVisibleItem) {
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        int start = Math.max(windowStart - extraItemCount, 0);
        int end = windowStart + slidingWindowSize + extraItemCount;
        return new IntRange(start, end - 1);
    }
}
