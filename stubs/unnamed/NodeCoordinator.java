package unnamed;

/**
 * Stands in for Jetpack Compose UI's NodeCoordinator as a graphics-layer node reads it: its layout
 * node, its measured size (a packed IntSize) and the layer properties it already resolved
 * (layerCached; then layerProperties and whether the layer is enabled).
 */
public final class NodeCoordinator {
    public final UiNode layoutNode;
    public long size;
    public boolean layerCached;
    public LayerProperties layerProperties;
    public boolean layerEnabled;

    public NodeCoordinator(UiNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
