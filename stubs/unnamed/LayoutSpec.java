package unnamed;

/**
 * Stands in for an unidentified parameter of the theme/layout composable that PairedTask kind 0 re-runs (LayoutComponents.render), handed on only.
 */
public interface LayoutSpec {
}
