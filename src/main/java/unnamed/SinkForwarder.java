/*
 * Continuation wrapper that forwards every result to delegate while reporting its own context in
 * place of the delegate's. For coroutine stack walking it presents the delegate as the caller
 * frame when the delegate is itself a stack frame and returns null otherwise. It supplies no stack
 * trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SinkForwarder implements Emitter, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public SinkForwarder(final Continuation delegate, final CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        CoroutineStackFrame frame = null;
        if (delegate instanceof CoroutineStackFrame) {
            frame = (CoroutineStackFrame) delegate;
        }
        return frame;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
