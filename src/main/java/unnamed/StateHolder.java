package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateHolder extends FormatBase implements StateListener {
	public Function1 listener;
	public State state;

	/**
	 * Notifies only on a real change by Intrinsics.areEqual; listener must be set first.
	 */
	@Override
	public final void setState(State state) {
		State current = this.state;
		if (!Intrinsics.areEqual(current, state)) {
			this.state = state;
			this.listener.invoke(state);
		}
	}
}
