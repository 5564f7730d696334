package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the iterator of Kotlin's GeneratorSequence (kotlin.sequences, package-private, and
 * generateSequence is ambiguous from Java), kind 1 of the merged sequence class MultiIterable:
 * the value of the source function, then each value the owner function makes of the previous one,
 * until one is null.
 */
public final class KindOneIterator implements Iterator {
    private final MultiIterable sequence;
    private Object nextItem;
    // -2: nothing computed yet, -1: next unknown, 0: done, 1: nextItem is next
    private int nextState = -2;

    public KindOneIterator(MultiIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((Function0) sequence.source).invoke() : sequence.owner.invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        nextState = -1;
        return nextItem;
    }
}
