package unnamed;

/**
 * Adapts a bound reference: apply casts to ItemEvent, calls handle on the receiver and returns
 * Unit.
 */
public final class ItemHandler extends FunctionReferenceBase implements Function {
	public ItemHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object apply(Object value) {
		ItemEvent p1 = (ItemEvent) value;
		((ItemConsumer) receiver).handle(p1);
		return Unit.INSTANCE;
	}
}
