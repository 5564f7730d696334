package unnamed;

/**
 * Stands in for Jetpack Compose's Placeable as placed in an explicit GraphicsLayer: placing it
 * records the position (a packed IntOffset), the z index and the layer. apparentOffset is
 * apparentToRealOffset, what placing adds to the position asked for.
 */
public class LayoutPlaceable extends Placeable {
    public long apparentOffset;
    public LayerConfig layer;

    public void placeAt(long position, float zIndex, LayerConfig layer) {
        this.position = position;
        this.zIndex = zIndex;
        this.layer = layer;
    }
}
