package unnamed;

public final class SampleWindow {
    public final byte kind;
    public final SlidingWindow primary;

    public final SlidingWindow secondary;
    public final RateLimiter limiter;
    public Object lastValue;
    public boolean dirty;

    /**
     * kind 1 gets its own limiter settings; every other kind, including 0, uses the second set.
     */
    public SampleWindow(int first, int second, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            SlidingWindow primaryWindow = new SlidingWindow(first);
            SlidingWindow secondaryWindow = new SlidingWindow(second);
            this.primary = primaryWindow;
            this.secondary = secondaryWindow;
            this.limiter = new RateLimiter(first, 30, 100);
            return;
            default:
                SlidingWindow defaultPrimary = new SlidingWindow(first);
                SlidingWindow defaultSecondary = new SlidingWindow(second);
                this.primary = defaultPrimary;
                this.secondary = defaultSecondary;
            this.limiter = new RateLimiter(first, 90, 200);
        }
    }

    /**
     * Negative lengths throw IllegalArgumentException; the float cast does not change the test.
     */
    public final void add(int length, int value) {

        // Both branches do the same pushes in the same order; only kind 0's failure message omits
        // the length.
        switch(this.kind) {
            case 0:
                if (!(((float)length >= 0.0F))) {
                    throw new IllegalArgumentException("Index should be non-negative");
                }

                this.primary.push(length);
                this.limiter.acquire(length);
                this.secondary.push(value);
                return;
            default:
                if (!(((float)length >= 0.0F))) {
                    throw new IllegalArgumentException("Index should be non-negative (" + length + ")");
                }

                this.primary.push(length);
                this.limiter.acquire(length);
                this.secondary.push(value);
                return;
        }

    }
}
