/*
 * Guava Ordering that reverses another ordering by swapping the arguments it passes to compare.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class ReversedComparator extends Ordering implements Serializable {

    public final Ordering delegate;

    public ReversedComparator(Ordering forward) {
        super();
        this.delegate = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        return delegate.compare(b, a);
    }

    @Override
    public final Ordering reverse() {
        // Reversing again returns the wrapped ordering itself rather than wrapping a second time.
        return delegate;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            ReversedComparator that = (ReversedComparator) object;
            return this.delegate.equals(that.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps equal delegates at equal hashes. The result differs from the
        // delegate's own hash unless that hash is 0 or Integer.MIN_VALUE.
        return -delegate.hashCode();
    }

    @Override
    public final String toString() {
        return delegate + ".reverse()";
    }
}
