package unnamed;

/** Stands in for Jetpack Compose foundation's drag delta of a scrollable: the packed Offset moved, and whether the scrollable reverses it. */
public final class ScrollDelta {
    public final long amount;
    public final boolean reverse;

    public ScrollDelta(long amount, boolean reverse) {
        this.amount = amount;
        this.reverse = reverse;
    }
}
