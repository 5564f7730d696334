package unnamed;

public final class SinkForwarder implements Emitter, StackFrame {
    public final Emitter delegate;
    public final ExecutionContext context;

    public SinkForwarder(final Emitter emitter, final ExecutionContext context) {
        this.delegate = emitter;
        this.context = context;
    }

    @Override
    public final StackFrame getCastDelegate() {
        final Emitter delegate = this.delegate;
        StackFrame t = null;
        if (delegate instanceof StackFrame) {
            t = (StackFrame) delegate;
        }
        return t;
    }

    @Override
    public final ExecutionContext getContext() {
        // This forwarder's own context is reported, not the delegate's.
        return this.context;
    }

    @Override
    public final void emit(Object o) {
        this.delegate.emit(o);
    }
}
