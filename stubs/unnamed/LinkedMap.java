package unnamed;

import java.util.LinkedHashMap;

/** Stands in for an unidentified LinkedHashMap subclass (ComposeDelegate mode 25 makes one of capacity 5, load factor 1). */
public final class LinkedMap extends LinkedHashMap<Object, Object> {
    public final byte kind;

    public LinkedMap(int initialCapacity, float loadFactor, boolean accessOrder, byte kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }
}
