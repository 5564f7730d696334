/*
 * Suspend block that turns an integer into a positive check. invoke converts its first argument
 * with Number.intValue. create then makes a fresh instance that holds that count, and
 * invokeSuspend returns count > 0. For example, 3 gives true, while 0 and -1 give false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCountLambda extends SuspendBlock implements Function2<Object, Object, Object> {
   public int count;

   @Override
   public final Object invoke(Object count, Object completion) {
      int intValue = ((Number)count).intValue();
      return ((PositiveCountLambda)this.create(intValue, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PositiveCountLambda lambda = new PositiveCountLambda(2, completion);
      lambda.count = ((Number)value).intValue();
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume value is rethrown here, before count is read.
      ResultKt.throwOnFailure($result);
      return this.count > 0;
   }

   public PositiveCountLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
