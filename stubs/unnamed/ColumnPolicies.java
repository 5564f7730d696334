/*
 * Builds a new policy on each call and ignores composer and changed, whereas Compose remembers it.
 */
package unnamed;

/** Stands in for Jetpack Compose's columnMeasurePolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
