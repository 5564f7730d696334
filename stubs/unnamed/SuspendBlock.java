package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, the base of compiled suspend
 * lambdas, which Kotlin sources can't extend (it is internal). It adds nothing.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
