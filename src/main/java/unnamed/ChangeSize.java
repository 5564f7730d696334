/*
 * Immutable value holding an alignment, a size function, a finite animation spec and a clip flag,
 * compared and hashed field by field so equal settings count as the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
	public final Alignment alignment;
	public final Function1 size;
	public final FiniteAnimationSpec animationSpec;
	public final boolean clip;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChangeSize)) {
			return false;
		}

		ChangeSize another = (ChangeSize) obj;

		if (!Intrinsics.areEqual(alignment, another.alignment)) {
			return false;
		}
		if (!Intrinsics.areEqual(size, another.size)) {
			return false;
		}
		if (!Intrinsics.areEqual(animationSpec, another.animationSpec)) {
			return false;
		}
		return clip == another.clip;
	}

	/**
	 * Folds the four field hashes together with multiplier 31; alignment, size and animationSpec
	 * are dereferenced directly here, so they must be non-null even though equals compares them
	 * null-safely.
	 */
	@Override
	public final int hashCode() {
		int hashValue = alignment.hashCode() * 31;

		hashValue = (size.hashCode() + hashValue) * 31;
		hashValue = (animationSpec.hashCode() + hashValue) * 31;
		return Boolean.hashCode(clip) + hashValue;
	}

	@Override
	public final String toString() {
		return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
	}

	public ChangeSize(Alignment alignment, Function1 size, FiniteAnimationSpec animationSpec, boolean clip) {

		this.alignment = alignment;
		this.size = size;
		this.animationSpec = animationSpec;
		this.clip = clip;
	}
}
