package unnamed;

/** Stands in for Jetpack Compose UI's LayoutModifierNode: measures its child and lays itself out. */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
