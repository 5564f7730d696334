package unnamed;

/** Stands in for Jetpack Compose's GraphicsLayerScope: what a graphics-layer block sets. Nothing is drawn. */
public final class LayerScope {
    public ShapeSpec shape;
    public boolean clip;

    public LayerScope() {
    }

    public void setShape(ShapeSpec shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
