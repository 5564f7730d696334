package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuation as the code reads it: the continuation
 * and its context as a field.
 */
public final class CancellableTask {
    public final CancellableContinuation<Unit> continuation;
    public final CoroutineContext context;

    public CancellableTask(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
