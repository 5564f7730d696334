package unnamed;

import androidx.media3.common.Timeline;

/**
 * Immutable holder tying a Frame to an index and a timeUs value.
 */
public final class TimedItem {
    public final Timeline item;
    public final int index;
    public final long timeUs;

    public TimedItem(Timeline item, int index, long timeUs) {
        this.item = item;
        this.index = index;
        this.timeUs = timeUs;
    }
}
