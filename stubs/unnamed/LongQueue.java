// Stand-in for Media3's LongArrayQueue, whose ring buffer VideoFrameRenderer sets up and reads directly
// (private fields in the real class).
package unnamed;

public final class LongQueue {
    public int head;
    public int tail;
    public int size;
    public long[] elements;
    public int capacityMask;

    public long remove() {
        if (size == 0) {
            QueueErrors.throwEmpty();
        }
        long value = elements[head];
        head = (head + 1) & capacityMask;
        size--;
        return value;
    }
}
