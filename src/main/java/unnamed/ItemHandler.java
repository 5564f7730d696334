package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts a bound reference: apply casts to ItemEvent, calls handle on the receiver and returns
 * Unit.
 */
public final class ItemHandler extends FunctionReferenceImpl implements Function1 {
	public ItemHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object value) {
		Notification p1 = (Notification) value;
		((PlayerViewModel) receiver).handleEvent(p1);
		return Unit.INSTANCE;
	}
}
