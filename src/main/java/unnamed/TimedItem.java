package unnamed;

import androidx.media3.common.Timeline;

/**
 * Immutable holder tying a Timeline to an index and a timeUs value.
 */
public final class TimedItem {
    public final Timeline timeline;
    public final int index;
    public final long timeUs;

    public TimedItem(Timeline timeline, int index, long timeUs) {
        this.timeline = timeline;
        this.index = index;
        this.timeUs = timeUs;
    }
}
