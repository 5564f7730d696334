package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.AbstractList;
import java.util.ListIterator;

/**
 * Stands in for Guava's ImmutableList in its role as a collection's list view (Guava's cannot be
 * subclassed outside its package): a read-only list that copies itself into an array
 * (copyIntoArray) and hands out unmodifiable iterators.
 */
public abstract class ImmutableListView extends AbstractList {
    /** Copies the elements into destination from offset on; returns the index after the last. */
    public int copyIntoArray(int offset, Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        ListIterator iterator = super.listIterator(index);
        return new UnmodifiableListIterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public Object previous() {
                return iterator.previous();
            }

            @Override
            public int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return iterator.previousIndex();
            }
        };
    }
}
