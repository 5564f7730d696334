package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under the code's name: the
 * base of the compiler-generated continuations (ResumableFrame, ResumableState, ...). It adds
 * nothing; subclasses override invokeSuspend.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
