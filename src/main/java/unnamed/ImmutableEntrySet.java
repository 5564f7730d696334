/*
 * Read-only set of entries backed by an ImmutableMap, whose size is the stored elementCount. The
 * list that createAsList builds is an EntrySetAsList over this set, and both the iterator and
 * array copying delegate to it. Membership is answered by looking the key up in the map, not by
 * scanning the entries array.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;
import java.util.Map;

/**
 * Set of map entries whose size is elementCount. Iteration and copying go through asList.
 */
public final class ImmutableEntrySet extends ImmutableCollectionBase {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int elementCount;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int elementCount) {
        this.map = map;
        this.entries = entries;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return asList().copyIntoArray(offset, destination);
    }

    @Override
    public final boolean contains(Object obj) {
        Object key;
        Object value;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            key = entry.getKey();
            value = entry.getValue();
            // An entry with a null value never matches. Otherwise it matches only when its value
            // equals the map's value for its key, so a key missing from the map gives false.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        // Reports the set as a view over the map, so Guava's copy methods build a new collection
        // instead of reusing this one.
        return true;
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final ImmutableListView createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final int size() {
        return elementCount;
    }
}
