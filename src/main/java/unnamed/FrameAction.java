/*
 * Callback bound to one ScaledContent that picks its work by tag. Tag 0 marks the owner
 * invalidated and calls its onInvalidate. Every other tag draws the owner's drawBlock scaled by
 * the owner's scaleX and scaleY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameAction implements Function1 {
   public final byte tag;
   public final ScaledContent owner;

   public FrameAction(ScaledContent owner, byte tag) {
      this.tag = tag;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      ScaledContent owner = this.owner;
      switch (tag) {
      case 0: {
         FrameInfo frame = (FrameInfo) input;
         owner.invalidated = true;
         owner.onInvalidate.invoke();
         return unit;
      }
      default: {
         DrawScope scope = (DrawScope) input;
         DrawBlock block = owner.drawBlock;
         float scaleX = owner.scaleX;
         float scaleY = owner.scaleY;
         DrawContext context = scope.getDrawContext();
         long size = context.getSize();
         // The canvas is saved before scaling and restored in the finally block, so a draw block
         // that throws does not leave the scale applied to later drawing.
         context.getCanvas().save();

         try {
            ((ComposeDelegate) context.transform).scaleAround(scaleX, scaleY, 0L);
            block.draw(scope);
         } finally {
            DrawScope.restoreCanvas(context, size);
         }

         return unit;
      }
      }
   }
}
