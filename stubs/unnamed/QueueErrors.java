// Stand-in for the throw of Media3's LongArrayQueue when an empty queue is read.
package unnamed;

import java.util.NoSuchElementException;

public final class QueueErrors {
    private QueueErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }
}
