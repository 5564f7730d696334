package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ContinuationWrapper: a suspend function of a long, compiled (the continuation comes
 * last; the result may be COROUTINE_SUSPENDED).
 */
public interface SuspendFunctionOwner {
    Object invoke(long value, Continuation continuation);
}
