package unnamed;

/** Stands in for the style holder LayoutApplier reads on every draw: the current value. */
public final class Style {
    public Object value;
}
