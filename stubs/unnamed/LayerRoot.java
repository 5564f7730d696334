package unnamed;

/** Stands in for the root a layer of LayoutApplier's layered drawing is drawn from (one per layer). */
public final class LayerRoot {
}
