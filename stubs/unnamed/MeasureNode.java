package unnamed;

/** The code's other name for Jetpack Compose UI's LayoutModifierNode. */
public interface MeasureNode extends LayoutModifierNode {
}
