package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * ChannelListState's orders: kind 10 count map entries by count, highest first; kind 13 watched
 * channels by time, latest first. Equal ones keep their order.
 */
public final class SortOrder implements Comparator<Object> {
    public final int kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 10) {
            return Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(),
                    ((Number) ((Map.Entry) a).getValue()).intValue());
        }
        return Long.compare(((ChannelRecord) b).time, ((ChannelRecord) a).time);
    }
}
