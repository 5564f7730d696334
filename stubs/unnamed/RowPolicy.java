package unnamed;

/** Stands in for Jetpack Compose's Row measure policy. */
public final class RowPolicy extends MeasurePolicy {
    final SpacedArrangement arrangement;
    final VerticalAlign alignment;

    RowPolicy(SpacedArrangement arrangement, VerticalAlign alignment) {
        super("Row");
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
