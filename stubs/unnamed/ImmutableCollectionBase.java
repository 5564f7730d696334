package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractCollection;

/**
 * Stands in for Guava's ImmutableSet / ImmutableCollection base (named apart from Guava's class),
 * which no class outside Guava can extend (package-private constructor, copyIntoArray,
 * isPartialView and createAsList). Its asList is the list createAsList() makes, made once and kept.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    private transient ImmutableListView asList;

    public abstract int copyIntoArray(int offset, Object[] destination);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator unmodifiableIterator();

    public abstract ImmutableListView createAsList();

    public final ImmutableListView asList() {
        ImmutableListView list = asList;
        return list == null ? (asList = createAsList()) : list;
    }
}
