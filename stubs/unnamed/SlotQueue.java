package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stands in for the ring buffer of kotlinx.coroutines' SharedFlowImpl, whose head, buffer,
 * setBufferAt and cleanupTailLocked are private. From index head() on, the slots hold bufferSize
 * buffered values, then queueSize suspended emitters; an index maps to the slot index & (length - 1),
 * so the slot array's length is a power of two.
 */
public final class SlotQueue {
    public final Object[] slots;
    public final int bufferCapacity;
    public long headIndex;
    public int bufferSize;
    public int queueSize;

    public SlotQueue(Object[] slots, int bufferCapacity, long headIndex, int bufferSize, int queueSize) {
        this.slots = slots;
        this.bufferCapacity = bufferCapacity;
        this.headIndex = headIndex;
        this.bufferSize = bufferSize;
        this.queueSize = queueSize;
    }

    public static void setAt(Object[] slots, long index, Object item) {
        slots[((int) index) & slots.length - 1] = item;
    }

    public long head() {
        return headIndex;
    }

    /** Drops the cancelled emitters (NO_VALUE) at the tail; an unbuffered flow keeps one queued. */
    public void cleanUp() {
        if (bufferCapacity == 0 && queueSize <= 1) {
            return;
        }
        while (queueSize > 0
                && slots[((int) (head() + bufferSize + queueSize - 1)) & slots.length - 1] == SharedFlowKt.NO_VALUE) {
            queueSize--;
            setAt(slots, head() + bufferSize + queueSize, null);
        }
    }
}
