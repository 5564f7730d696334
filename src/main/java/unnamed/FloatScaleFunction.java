package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatScaleFunction implements Function2 {
   public final byte tag;
   public final Curve[] curves;

   public FloatScaleFunction(Curve[] curves, byte tag) {
      this.tag = tag;
      this.curves = curves;
   }

   /**
    * Tag 0 passes false to extreme and every other tag passes true. scope must be a
    * PlacementScope and value a Float.
    */
   @Override
   public final Object invoke(Object scope, Object value) {
      byte tag = this.tag;
      Curve[] curves = this.curves;
      PlacementScope placeScope = (PlacementScope)scope;
      float floatValue = (Float)value;
      float result;
      switch(tag) {
      case 0:
         result = Curve.extreme(placeScope, false, curves, floatValue);
         break;
      default:
         result = Curve.extreme(placeScope, true, curves, floatValue);
         break;
      }
      return result;
   }
}
