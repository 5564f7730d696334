/*
 * Holds objects in an AtomicReferenceArray kept in a volatile field. get returns null past the
 * end. set writes in place when the index fits, and otherwise copies the contents into a larger
 * array and swaps the field to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    /**
     * Being volatile, a reader always gets a whole array, either the old one or the grown one.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> array = this.array;
        // An index past the end gives null rather than an exception, while a negative index still
        // throws from the atomic array.
        if (i < array.length()) {
            return array.get(i);
        }
        return null;
    }

    public final void set(int i, Object element) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (i < length) {
            array.set(i, element);
            return;
        }
        // The new length is the larger of i + 1 and double the old length: length 4 with i 10
        // gives 11, and with i 5 gives 8.
        int needed = i + 1;
        int doubled = length * 2;
        if (needed >= doubled) {
            doubled = needed;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(doubled);
        for (int index = 0; index < length; index++) {
            grown.set(index, array.get(index));
        }
        grown.set(i, element);
        this.array = grown;
    }
}
