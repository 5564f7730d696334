/*
 * Draw callback that paints each layer in array order with the root at the same index in
 * layerRoots. It passes the layout direction, both density values and the style value, all read at
 * call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LayoutApplier implements Function1 {
    public final Layer[] layers;

    public final List layerRoots;

    public final DirectionSource layoutDirection;

    public final Density densityX;

    public final Density densityY;

    public final Style style;

    public LayoutApplier(Layer[] layers, List layerRoots, DirectionSource layoutDirection, Density densityX, Density densityY, Style style) {
        this.layers = layers;
        this.layerRoots = layerRoots;
        this.layoutDirection = layoutDirection;
        this.densityX = densityX;
        this.densityY = densityY;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        Layer[] layers = this.layers;
        int i = 0;
        // layerRoots needs at least as many items as layers; otherwise get(i) throws.
        for (Layer layer : layers) {
            LayerPainter.drawLayer(drawScope, layer, (LayerRoot) layerRoots.get(i), layoutDirection.getLayoutDirection(),
                    densityX.value, densityY.value, this.style.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
