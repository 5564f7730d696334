package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's Placeable: a measured child; placing it records where (a packed
 * IntOffset), at which z index and with which graphics-layer block.
 */
public class Placeable {
    /** The measured size. */
    public int width;
    public int height;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    public Placeable() {
    }

    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
