package unnamed;

/**
 * A suspend block that returns whether the given count is greater than zero.
 */
public final class PositiveCountLambda extends SuspendBlock implements BinaryFunction {
   public int count;

   @Override
   public final Object invoke(Object p, Object p1) {
      int intValue = ((Number)p).intValue();
      // Each call builds a fresh instance through create, so count is never shared between calls.
      return ((PositiveCountLambda)this.create((Emitter)p1, intValue)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Emitter create(Emitter completion, Object value) {
      PositiveCountLambda var3 = new PositiveCountLambda(2, completion);
      var3.count = ((Number)value).intValue();
      return var3;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultUtils.throwOnFailure($result);
      // Zero and negative counts give false.
      return this.count > 0;
   }

   public PositiveCountLambda(int arity, Emitter completion) {
      super(arity, completion);
   }
}
