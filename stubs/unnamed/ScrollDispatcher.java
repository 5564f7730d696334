package unnamed;

/**
 * Stands in for Jetpack Compose foundation's scroll dispatch of a scrollable (ScrollingLogic with
 * its NestedScrollDispatcher): each dispatched packed Offset is added to the scrolled total, from
 * any NestedScrollSource. Nothing is laid out, so the whole delta counts as consumed.
 */
public final class ScrollDispatcher {
    /** The packed Offset scrolled so far: x in the high half, y in the low half. */
    public long scrolled;

    public ScrollDispatcher() {
    }

    public void dispatch(int source, long delta) {
        scrolled = ObjectUtil.packFloats(Float.intBitsToFloat((int) (scrolled >> 32)) + Float.intBitsToFloat((int) (delta >> 32)),
                Float.intBitsToFloat((int) scrolled) + Float.intBitsToFloat((int) delta));
    }
}
