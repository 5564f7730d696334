/*
 * A Kotlin Sequence over source whose iterator kind is chosen on each iterator call. Kind 0 and
 * kind 1 have their own iterators, and any other value gets the default iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class MultiIterable implements Sequence {
    public final byte kind;
    public final Object source;
    public final Function1 owner;

    public MultiIterable(Object source, Function1 owner, byte kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SourceIterator(this);
            case 1:
                return new KindOneIterator(this);
            default:
                return new DefaultIterator(this);
        }
    }
}
