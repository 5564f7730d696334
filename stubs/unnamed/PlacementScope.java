package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's Placeable.PlacementScope: the receiver of a layout's placement block. */
public class PlacementScope extends PlaceScope {
    public PlacementScope() {
    }

    /** place(placeable, position): at a packed IntOffset, z index 0, no layer. */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0.0F, null);
    }

    /** placeWithLayer(placeable, 0, 0, layerBlock = block) with defaults: mask bit 4 leaves the z index at 0. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, Function1 layerBlock, int mask) {
        placeable.placeAt(0L, 0.0F, layerBlock);
    }
}
