package unnamed;

import com.google.common.base.Preconditions;

/**
 * Stands in for the list view Guava gives a map's entry set (RegularImmutableAsList over the
 * entries): element i is the set's entry i, for the set's element count.
 */
public final class EntrySetAsList extends ImmutableListView {
    private final ImmutableEntrySet set;

    public EntrySetAsList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, set.elementCount);
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.elementCount;
    }
}
