package unnamed;

/** Stands in for the float holders LayoutApplier reads on every draw (its two densities): the current value. */
public final class Density {
    public float value;
}
