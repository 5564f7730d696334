package unnamed;

/** Stands in for Jetpack Compose's Box measure policy. */
public final class BoxMeasurePolicy extends MeasurePolicy {
    final BoxAlign alignment;
    final boolean propagateMinConstraints;

    BoxMeasurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        super("Box");
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
