/*
 * Stores booleans in an array where only the first length slots count; toArray copies just those
 * slots, and ensureCapacity grows the array.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends BufferBase {
    public boolean[] bits;
    public int length;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(bits, length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        boolean[] bits = this.bits;
        if (bits.length < capacity) {
            // The new size is the larger of capacity and double the old size, so an array of 4
            // asked for 5 grows to 8.
            int doubled = bits.length * 2;
            this.bits = Arrays.copyOf(bits, capacity >= doubled ? capacity : doubled);
        }
    }

    @Override
    public final int size() {
        return length;
    }
}
