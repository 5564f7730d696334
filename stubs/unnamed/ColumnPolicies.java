package unnamed;

/** Stands in for Jetpack Compose's columnMeasurePolicy (columnMeasurePolicy is the code's other name for columnPolicy). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) { return columnPolicy(arrangement, alignment, composer, changed); }
}
