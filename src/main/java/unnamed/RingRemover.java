package unnamed;

public final class RingRemover implements Disposable {
	public final SlotQueue queue;
	public final long index;
	public final Object item;
	public final ResumeListener listener;

	@Override
	public final void dispose() {
		SlotQueue queue = this.queue;
		synchronized (queue) {
			// An index already behind the head has been consumed, so nothing is left to clear.
			if (!(index < queue.head())) {
				Object[] arr = queue.slots;
				long idx = index;
				// Masking needs a power-of-two slot array: with length 8, index 13 maps to slot 5.
				// The slot is cleared only if it still holds this remover.
				if (arr[((int) idx) & arr.length - 1] == this) {
					IconPaths.setAt(arr, idx, IconPaths.EMPTY);
					queue.cleanUp();
				}
			}
		}
	}

	public RingRemover(SlotQueue queue, long index, Object item, ResumeListener listener) {
		this.queue = queue;
		this.index = index;
		this.item = item;
		this.listener = listener;
	}
}
