package unnamed;

/** Stands in for Jetpack Compose's Column measure policy. */
public final class ColumnMeasurePolicy extends MeasurePolicy {
    final SpacedArrangement arrangement;
    final HorizontalAlign alignment;

    ColumnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlign alignment) {
        super("Column");
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
