package unnamed;

/** Stands in for Jetpack Compose's GraphicsLayer: an explicit layer a placeable is drawn in. Nothing draws here. */
public final class LayerConfig {
}
