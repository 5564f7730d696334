package unnamed;

/**
 * Stands in for Jetpack Compose's columnMeasurePolicy under the obfuscated name qy.a (CountrySheet):
 * it hands on to the Compose stand-in's ColumnPolicies.columnPolicy.
 */
public final class qy {
    private qy() {
    }

    public static ColumnMeasurePolicy a(SpacedArrangement arrangement, jm alignment, UiComposer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, (HorizontalAlign) alignment, composer, changed);
    }
}
