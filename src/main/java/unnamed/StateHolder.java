package unnamed;

public final class StateHolder extends FormatBase implements StateListener {
	public StateNotifier listener;
	public State state;

	/**
	 * Notifies only on a real change by Equality.areEqual; listener must be set first.
	 */
	@Override
	public final void setState(State state) {
		State current = this.state;
		if (!Equality.areEqual(current, state)) {
			this.state = state;
			this.listener.onStateChanged(state);
		}
	}
}
