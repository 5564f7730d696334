package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FocusChangedNode extends FormatBase implements FocusEventModifierNode {
	public Function1 onFocusChanged;
	public FocusState focusState;

	/**
	 * Notifies only on a real change by Intrinsics.areEqual; onFocusChanged must be set first.
	 */
	@Override
	public final void onFocusEvent(FocusState focusState) {
		FocusState current = this.focusState;
		if (!Intrinsics.areEqual(current, focusState)) {
			this.focusState = focusState;
			this.onFocusChanged.invoke(focusState);
		}
	}
}
