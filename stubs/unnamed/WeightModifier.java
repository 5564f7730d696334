package unnamed;

/** Stands in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight). */
public class WeightModifier implements UiModifier {
    final float weight;
    final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
