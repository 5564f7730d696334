package unnamed;

/**
 * Stands in for the painter of LayoutApplier's layered drawing: draws one layer from its root in
 * the draw scope, with the layout direction, the two densities and the style. The stand-in draws
 * nothing.
 */
public final class LayerPainter {
    private LayerPainter() {
    }

    public static void drawLayer(DrawScope scope, Layer layer, LayerRoot root, Direction layoutDirection, float densityX,
            float densityY, Object style) {
    }
}
