package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's Placeable.PlacementScope: the receiver of a layout's placement block. */
public class PlacementScope {
    public PlacementScope() {
    }

    /**
     * handleMotionFrameOfReferencePlacement: marks a lookahead-capable placeable as placed under
     * the scope's motion frame of reference. The stand-in has no such placeables, so nothing is
     * marked.
     */
    public void coordinatesOf(Placeable placeable) {
    }

    /** place(placeable, position): at a packed IntOffset, z index 0, no layer. */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0.0F, null);
    }

    /** placeWithLayer(placeable, 0, 0, layerBlock = block) with defaults: mask bit 4 leaves the z index at 0. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, Function1 layerBlock, int mask) {
        placeable.placeAt(0L, 0.0F, layerBlock);
    }

    /** Set while a lazy layout places under its motion frame of reference (SwitchFunction kind 26). */
    public boolean inPlacement;

    /** The density dp convert by. */
    public float density = 1.0F;

    /** Dp.roundToPx. */
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** place(placeable, x, y). */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(pack(x, y), 0.0F, null);
    }

    /** placeWithLayer(placeable, x, y) with the default layer block. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(pack(x, y), 0.0F, DEFAULT_LAYER_BLOCK);
    }

    /** placeWithLayer(placeable, 0, 0, layerBlock = block), as placeWithLayer above; block is a Function1. */
    public static void placeWithBlock(PlacementScope scope, Placeable placeable, kotlin.Function block, int mask) {
        placeWithLayer(scope, placeable, (Function1) block, mask);
    }

    /** place(placeable, offset) at a packed IntOffset. */
    public static void placeWithOffset(PlacementScope scope, Placeable placeable, long offset) {
        place(scope, placeable, offset);
    }

    private static final Function1 DEFAULT_LAYER_BLOCK = layer -> Unit.INSTANCE;

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
