/*
 * Handle that withdraws one queued item from a SlotQueue ring buffer when disposed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RingRemover implements DisposableHandle {
	public final SlotQueue queue;
	public final long index;
	public final Object item;
	public final Continuation listener;

	@Override
	public final void dispose() {
		SlotQueue queue = this.queue;
		synchronized (queue) {
			// Under the queue's lock, acts only if the index is not behind the head and its slot
			// still holds this handle; the mask needs a power-of-two array, so index 13 in 8 slots
			// is slot 5.
			if (!(index < queue.head())) {
				Object[] slots = queue.slots;
				long idx = index;
				if (slots[((int) idx) & slots.length - 1] == this) {
					SlotQueue.setAt(slots, idx, SharedFlowKt.NO_VALUE);
					queue.cleanUp();
				}
			}
		}
	}

	public RingRemover(SlotQueue queue, long index, Object item, Continuation listener) {
		this.queue = queue;
		this.index = index;
		this.item = item;
		this.listener = listener;
	}
}
