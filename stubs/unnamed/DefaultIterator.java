package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands in for the iterator of Kotlin's TransformingSequence (kotlin.sequences), the last kind of
 * the merged sequence class MultiIterable: each element of the source sequence mapped by the
 * owner function. It hands on to the stdlib's own sequence.
 */
public final class DefaultIterator implements Iterator {
    private final Iterator iterator;

    public DefaultIterator(MultiIterable sequence) {
        this.iterator = SequencesKt.map((Sequence) sequence.source, sequence.owner).iterator();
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
