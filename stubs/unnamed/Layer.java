package unnamed;

/** Stands in for one layer of the unidentified layered drawing that LayoutApplier draws (with LayerPainter). */
public final class Layer {
}
