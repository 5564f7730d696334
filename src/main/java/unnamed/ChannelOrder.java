package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The first comparator, then the channels that came into the region's list most recently (its
 * first-seen times), then those with no such time.
 */
public final class ChannelOrder implements Comparator<Object> {
    public final Comparator first;
    public final AppState store;
    public final Key region;

    public ChannelOrder(Comparator first, AppState store, Key region) {
        this.first = first;
        this.store = store;
        this.region = region;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        Map seen = (Map) store.timestamps.get(region.id());
        if (seen == null) {
            return 0;
        }
        Long timeA = (Long) seen.get(((Channel) a).id);
        Long timeB = (Long) seen.get(((Channel) b).id);
        return Long.compare(timeB == null ? Long.MIN_VALUE : timeB, timeA == null ? Long.MIN_VALUE : timeA);
    }
}
