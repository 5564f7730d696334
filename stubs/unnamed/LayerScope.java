package unnamed;

/**
 * Stands in for Jetpack Compose's GraphicsLayerScope (ReusableGraphicsLayerScope): what a
 * graphics-layer block sets, with the density and size (a packed Size) it runs with. enabled tells
 * whether the block set any layer property since the last reset. Nothing is drawn.
 */
public final class LayerScope {
    public ShapeSpec shape;
    public boolean clip;
    public LayerProperties layerProperties = new LayerProperties();
    public boolean enabled;
    public ScreenDensity density;
    public long size;

    public LayerScope() {
    }

    public void setShape(ShapeSpec shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setScaleX(float scaleX) {
        layerProperties.scaleX = scaleX;
        enabled = true;
    }

    public void setScaleY(float scaleY) {
        layerProperties.scaleY = scaleY;
        enabled = true;
    }

    public void setAlpha(float alpha) {
        layerProperties.alpha = alpha;
        enabled = true;
    }

    public void setTranslationY(float translationY) {
        layerProperties.translationY = translationY;
        enabled = true;
    }

    public void setRotationZ(float rotationZ) {
        layerProperties.rotationZ = rotationZ;
        enabled = true;
    }

    /** Back to the defaults, for the next block. */
    public void reset() {
        shape = null;
        clip = false;
        layerProperties = new LayerProperties();
        enabled = false;
        density = null;
        size = 0L;
    }
}
