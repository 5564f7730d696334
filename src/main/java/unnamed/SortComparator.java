package unnamed;

import java.util.Comparator;
import java.util.Map;

/** The store's sort orders: kind 15 signal map entries by check time, kind 16 notices by time, both oldest first. */
public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 15) {
            return Long.compare(((Signal) ((Map.Entry) a).getValue()).timestamp,
                    ((Signal) ((Map.Entry) b).getValue()).timestamp);
        }
        return Long.compare(((Notification) a).time, ((Notification) b).time);
    }
}
