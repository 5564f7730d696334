package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands in for the iterator of Kotlin's DropWhileSequence (kotlin.sequences), kind 0 of the
 * merged sequence class MultiIterable: the elements of the source sequence from the first one
 * that the owner predicate rejects. It hands on to the stdlib's own sequence.
 */
public final class SourceIterator implements Iterator {
    private final Iterator iterator;

    public SourceIterator(MultiIterable sequence) {
        this.iterator = SequencesKt.dropWhile((Sequence) sequence.source, sequence.owner).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
