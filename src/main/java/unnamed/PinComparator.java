/*
 * Sorts channels whose id is a key of store.pinned first: a and b are swapped in Boolean.compare,
 * so true comes before false.
 */
package unnamed;

import java.util.Comparator;

/** Kind 1: pinned channels before the others. */
public final class PinComparator implements Comparator<Object> {
    public final AppState store;
    public final int kind;

    public PinComparator(AppState store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(store.pinned.containsKey(((Channel) b).id), store.pinned.containsKey(((Channel) a).id));
    }
}
