package unnamed;

import java.util.HashMap;

/** Stands in for androidx.collection's MutableScatterMap as a GuardedRegistry keeps its entries. */
public final class KeyedStore {
    final HashMap<EntryKey, EntryValue> entries = new HashMap<>();

    public KeyedStore() {
    }

    public void put(EntryKey key, EntryValue value) {
        entries.put(key, value);
    }

    public void remove(EntryKey key) {
        entries.remove(key);
    }
}
