package unnamed;

/**
 * Stands in for Jetpack Compose's LinkStateInteractionSourceObserver (of TextLinkScope): the
 * link's interaction state as bits, 1 focused, 2 hovered, 4 pressed.
 */
public final class Tracker {
    public final SlidingWindow counter = new SlidingWindow(0);

    public Tracker() {
    }
}
