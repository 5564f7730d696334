/*
 * Adapts PlayerViewModel actions to a one-argument Kotlin function, choosing the action by the
 * kind byte fixed at construction and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function1 {
	public final byte kind;
	public final PlayerViewModel target;

	@Override
	public final Object invoke(Object value) {
		PlayerViewModel viewModel = target;
		// Kinds 0 and 1 both select the given Channel; any other kind casts the argument to Offset
		// and closes the sheet, so a wrong argument type fails with ClassCastException.
		switch (kind) {
			case 0: {
				Channel channel = (Channel) value;
				viewModel.selectChannel(channel);
				return Unit.INSTANCE;
			}
			case 1: {
				Channel channel = (Channel) value;
				viewModel.selectChannel(channel);
				return Unit.INSTANCE;
			}
			default: {
				Offset offset = (Offset) value;
				viewModel.closeSheet();
				return Unit.INSTANCE;
			}
		}
	}

	public ActionRunner(PlayerViewModel target, byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
