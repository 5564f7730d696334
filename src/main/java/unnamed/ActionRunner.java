package unnamed;

public final class ActionRunner implements Function {
	public final byte kind;
	public final PlayerViewModel target;

	@Override
	public final Object apply(Object value) {
		PlayerViewModel viewModel = target;
		// Kinds 0 and 1 both select the channel. Any other kind clears transient state, and a
		// value that is not an Offset throws ClassCastException.
		switch (kind) {
			case 0: {
				ChannelItem p1 = (ChannelItem) value;
				viewModel.selectChannel(p1);
				return Unit.INSTANCE;
			}
			case 1: {
				ChannelItem p1 = (ChannelItem) value;
				viewModel.selectChannel(p1);
				return Unit.INSTANCE;
			}
			default: {
				Offset offset = (Offset) value;
				viewModel.clearTransientState();
				return Unit.INSTANCE;
			}
		}
	}

	public ActionRunner(PlayerViewModel target, byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
