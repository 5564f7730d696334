/*
 * Suspension frame for a ValueFrameOwner call: on resumption it stores the result, sets the
 * label's top bit and re-enters the owner's resumeWith with itself, returning whatever that call
 * returns as the frame's outcome.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableValueFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueFrameOwner owner;

    public ResumableValueFrame(ValueFrameOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before continuing in the owner
        label |= 0x80000000;
        return owner.resumeWith(this);
    }
}
