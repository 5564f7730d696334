package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractCollection;

/**
 * Stands in for Guava's ImmutableSet / ImmutableCollection base (named apart from Guava's class),
 * which no class outside Guava can extend (package-private constructor, copyIntoArray,
 * isPartialView and createAsList). Its asList is the code's asList() made once and kept, here
 * listView().
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    private transient ImmutableListView listView;

    public abstract int copyInto(int offset, Object[] destination);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator listIterator2();

    public abstract ImmutableListView asList();

    public final ImmutableListView listView() {
        ImmutableListView list = listView;
        return list == null ? (listView = asList()) : list;
    }
}
