/*
 * Describes a focusable node by its interaction source: create builds a fresh FocusableNode, while
 * update reuses an existing node and only points it at this source. Equality and hash depend on
 * interactionSource alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusableElement extends StateFactory {
	public final InteractionSource interactionSource;

	@Override
	public final FormatBase create() {
		return new FocusableNode(interactionSource, 1, null);
	}

	@Override
	public final void update(FormatBase node) {

		FocusableNode focusableNode;
		focusableNode = (FocusableNode) node;
		focusableNode.setSource(interactionSource);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FocusableElement)) {
			return false;
		}
		FocusableElement another = (FocusableElement) obj;
		if (!Intrinsics.areEqual(interactionSource, another.interactionSource)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int hashValue;
		// A null source hashes to 0, matching equals, which counts two null sources as equal.
		hashValue = interactionSource != null ? interactionSource.hashCode() : 0;
		return hashValue;
	}

	public FocusableElement(InteractionSource interactionSource) {

		this.interactionSource = interactionSource;
	}
}
