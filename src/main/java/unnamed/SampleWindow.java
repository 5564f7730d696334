package unnamed;

public final class SampleWindow {
    public final byte kind;
    public final SlidingWindow index;

    public final SlidingWindow scrollOffset;
    public final RateLimiter nearestRange;
    public Object lastValue;
    public boolean dirty;

    /**
     * kind 1 gets its own nearestRange settings; every other kind, including 0, uses the second set.
     */
    public SampleWindow(int initialIndex, int initialOffset, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            SlidingWindow indexState = new SlidingWindow(initialIndex);
            SlidingWindow offsetState = new SlidingWindow(initialOffset);
            this.index = indexState;
            this.scrollOffset = offsetState;
            this.nearestRange = new RateLimiter(initialIndex, 30, 100);
            return;
            default:
                SlidingWindow defaultIndex = new SlidingWindow(initialIndex);
                SlidingWindow defaultOffset = new SlidingWindow(initialOffset);
                this.index = defaultIndex;
                this.scrollOffset = defaultOffset;
            this.nearestRange = new RateLimiter(initialIndex, 90, 200);
        }
    }

    /**
     * Negative indices throw IllegalArgumentException; the float cast does not change the test.
     */
    public final void update(int index, int scrollOffset) {

        // Both branches do the same pushes in the same order; only kind 0's failure message omits
        // the index.
        switch(this.kind) {
            case 0:
                if (!(((float)index >= 0.0F))) {
                    throw new IllegalArgumentException("Index should be non-negative");
                }

                this.index.push(index);
                this.nearestRange.acquire(index);
                this.scrollOffset.push(scrollOffset);
                return;
            default:
                if (!(((float)index >= 0.0F))) {
                    throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
                }

                this.index.push(index);
                this.nearestRange.acquire(index);
                this.scrollOffset.push(scrollOffset);
                return;
        }

    }
}
