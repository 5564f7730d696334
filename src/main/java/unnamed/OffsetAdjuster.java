/*
 * Placement callback for an AnimatedPlacementNode. It reads the current offset from offsetSource
 * and records it in the node's lookahead state while that state is active. It then adds the
 * alignment of contentSize inside containerSize, adds delta, and places the placeable with the
 * layer config. Every offset is a packed long, with x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetAdjuster extends Lambda implements Function1 {
   public final AnimatedPlacementNode owner;
   public final ReadableState offsetSource;
   public final long contentSize;
   public final long containerSize;
   public final LayoutPlaceable placeable;
   public final long delta;
   public final LayerConfig layer;

   public OffsetAdjuster(AnimatedPlacementNode owner, ReadableState offsetSource, long initialOffset, long contentSize, long containerSize, LayoutPlaceable placeable, long delta, LayerConfig layer) {
      super(1);
      this.owner = owner;
      this.offsetSource = offsetSource;
      this.contentSize = contentSize;
      this.containerSize = containerSize;
      this.placeable = placeable;
      this.delta = delta;
      this.layer = layer;
   }

   @Override
   public final Object invoke(Object scope) {
      PlacementScope placeScope = (PlacementScope)scope;
      AnimatedPlacementNode owner = this.owner;
      LookaheadOffsetState lookahead = owner.lookaheadState;
      long aligned = 0L;
      ReadableState offsetSource = this.offsetSource;
      // A null offsetSource counts as offset zero.
      long current = offsetSource != null ? ((PackedOffset)offsetSource.getValue()).packed : 0L;
      long target = PackedOffset.plus(current, 0L);
      if (lookahead.isActive()) {
         lookahead.offset = target;
      }

      Alignment alignment = owner.alignment;
      // Without an alignment, aligned stays zero. With one, the alignment is always computed
      // left-to-right.
      if (alignment != null) {
         long containerSize = this.containerSize;
         Direction direction = Direction.Ltr;
         aligned = alignment.align(contentSize, containerSize, direction);
      }

      long position = PackedOffset.plus(aligned, target);
      // Delta is added to position half by half below. For position (10, 20) and delta (3, -5) the
      // result packs (13, 15). Masking the y sum stops a negative value from sign-extending into
      // the x half.
      long delta = this.delta;
      LayoutPlaceable placeable = this.placeable;
      placeScope.coordinatesOf(placeable);
      // component-wise sum of position and delta: x in the high, y in the low 32 bits
      placeable.placeAt(PackedOffset.plus((long) ((int) (position >> 32) + (int) (delta >> 32)) << 32
            | (int) (position & 0xffffffffL) + (int) (delta & 0xffffffffL) & 0xffffffffL, placeable.apparentOffset), 0.0F, layer);
      return Unit.INSTANCE;
   }
}
