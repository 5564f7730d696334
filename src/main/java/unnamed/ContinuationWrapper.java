/*
 * Continuation that re-enters owner's suspend function: invokeSuspend stores the resumed result,
 * marks label and calls owner.invoke with 0 and itself, where owner reads state, result and label
 * back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
	public SuspendState state;
	public Object result;
	public int label;
	public final SuspendFunctionOwner owner;

	public ContinuationWrapper(SuspendFunctionOwner owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// the sign bit marks a resumed call
		this.label = label | Integer.MIN_VALUE;
		long value = 0;
		return owner.invoke(value, this);
	}
}
