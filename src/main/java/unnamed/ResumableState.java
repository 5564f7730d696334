/*
 * Continuation frame for SuspendingTask.run. On resume, invokeSuspend stores the result, sets the
 * sign bit of flags, and calls run again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
   public Object result;
   public int flags;
   public FrameState frame;
   public final SuspendingTask owner;

   public ResumableState(SuspendingTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
