package unnamed;

/**
 * Immutable holder tying a Frame to an index and a timeUs value.
 */
public final class TimedItem {
    public final Frame item;
    public final int index;
    public final long timeUs;

    public TimedItem(Frame item, int index, long timeUs) {
        this.item = item;
        this.index = index;
        this.timeUs = timeUs;
    }
}
