package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SizeNodeElement extends StateFactory {
	public final InteractionSource sizeState;

	@Override
	public final FormatBase create() {
		return new SizeNode(sizeState, 1, null);
	}

	/**
	 * The existing node is reused and only its source is replaced, so its other state survives an
	 * update.
	 */
	@Override
	public final void update(FormatBase node) {

		SizeNode sizeNode;
		sizeNode = (SizeNode) node;
		sizeNode.setSource(sizeState);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SizeNodeElement)) {
			return false;
		}
		SizeNodeElement another = (SizeNodeElement) obj;
		if (!Intrinsics.areEqual(sizeState, another.sizeState)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int hashValue;
		// A null source hashes to 0, matching the null-tolerant equals.
		hashValue = sizeState != null ? sizeState.hashCode() : 0;
		return hashValue;
	}

	public SizeNodeElement(InteractionSource sizeState) {

		this.sizeState = sizeState;
	}
}
