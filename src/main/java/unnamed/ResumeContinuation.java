package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public int state;
    public Object result;
    public JobHandle jobHandle;
    public final Dispatcher dispatcher;

    public ResumeContinuation(Dispatcher dispatcher, ContinuationBase completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower state bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
