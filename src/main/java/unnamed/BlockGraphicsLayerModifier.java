/*
 * Layout and draw node that runs a graphics-layer block to decide whether the content gets a layer
 * and with what properties. Drawing prefers properties already cached on the node's coordinator.
 * Otherwise it runs the block in a shared scope with snapshot read tracking suspended, and applies
 * the result only when the scope enabled a layer. Measuring passes the constraints straight to the
 * child and reports the child's size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class BlockGraphicsLayerModifier extends FormatBase implements LayoutModifierNode, DrawNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final void draw(PropertyReceiver receiver) {
        LayerProperties current;
        boolean hasLayer;

        NodeCoordinator coordinator = NodeUtils.requireCoordinator(this, 2);

        if (coordinator.layerCached) {
            current = coordinator.layerProperties;
            hasLayer = coordinator.layerEnabled;
        } else {
            // Reuses one shared scope for running the layer block.
            LayerScope shared = Statics.layerScope;
            // The first call creates the scope; later calls reset it so values from the previous
            // block run do not carry over.
            if (shared == null) {
                Statics.layerScope = new LayerScope();
            } else {
                shared.reset();
            }

            LayerScope scope = Statics.layerScope;
            scope.density = coordinator.layoutNode.density;
            // The scope gets the coordinator's density and size before the block runs, so the
            // block can read them.
            scope.size = NodeUtils.toSize(coordinator.size);

            Snapshot previousSnapshot = Snapshot.current();

            Function1 previousReadObserver = previousSnapshot != null ? previousSnapshot.readObserver() : null;

            // The current snapshot does not record reads made by the block; the finally block
            // restores the previous snapshot and read observer even when the block throws.
            Snapshot nonObservableSnapshot = Snapshot.makeCurrentNonObservable(previousSnapshot);

            try {
                block.invoke(scope);
            } finally {
                Snapshot.restoreNonObservable(previousSnapshot, nonObservableSnapshot, previousReadObserver);
            }

            current = scope.layerProperties;
            hasLayer = scope.enabled;
        }

        if (!hasLayer) {
            return;
        }

        LayerUtils.applyLayer(receiver, current);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);

        final int width = placeable.width;
        final int height = placeable.height;

        SwitchFunction placer = new SwitchFunction(placeable, this, (byte) 6);

        return scope.layout(width, height, MapsKt.emptyMap(), placer);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ")";
    }

    @Override
    public final boolean mayCullContent() {
        return false;
    }

    @Override
    public final boolean canDrawOverlap() {
        return false;
    }
}
