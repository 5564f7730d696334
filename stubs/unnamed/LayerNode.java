package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's SimpleGraphicsLayerModifier node: the graphics-layer block its child is placed with. */
public final class LayerNode {
    public Function1 layerBlock;

    public LayerNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
