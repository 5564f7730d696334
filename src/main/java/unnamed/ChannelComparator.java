/*
 * Orders channels by the given comparator and breaks ties by last watch time from the app state,
 * newest first.
 */
package unnamed;

import java.util.Comparator;

/** The order, then the most recently watched channels, then the unwatched ones. */
public final class ChannelComparator implements Comparator<Object> {
    public final Comparator order;
    public final AppState store;

    public ChannelComparator(Comparator order, AppState store) {
        this.order = order;
        this.store = store;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = order.compare(a, b);
        if (result != 0) {
            return result;
        }
        Long timeA = store.getTimestamp(((Channel) a).id);
        Long timeB = store.getTimestamp(((Channel) b).id);
        // The arguments are swapped for descending order, and a never-watched channel counts as
        // Long.MIN_VALUE. For example, times 5 and null put the watched channel first.
        return Long.compare(timeB == null ? Long.MIN_VALUE : timeB, timeA == null ? Long.MIN_VALUE : timeA);
    }
}
