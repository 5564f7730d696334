/*
 * Suspension frame for a FrameOwner call: on resumption it stores the result, sets the label's top
 * bit and re-enters the owner's continueWith with itself, returning whatever that call returns as
 * the frame's outcome.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableFrame extends ContinuationImpl {
    public Object holder;
    public Object result;
    public int label;
    public final FrameOwner owner;

    public ResumableFrame(FrameOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before continuing in the owner
        label |= 0x80000000;
        return owner.continueWith(this);
    }
}
