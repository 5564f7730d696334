package unnamed;

/** The layer properties a graphics-layer block sets (Jetpack Compose's GraphicsLayerScope values), at their defaults until set. */
public final class LayerProperties {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationY;
    public float rotationZ;
}
