package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts a bound reference: invoke casts to Notification, calls handleEvent on the receiver and returns
 * Unit.
 */
public final class ItemHandler extends FunctionReferenceImpl implements Function1 {
	public ItemHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object value) {
		Notification notification = (Notification) value;
		((PlayerViewModel) receiver).handleEvent(notification);
		return Unit.INSTANCE;
	}
}
