package unnamed;

/**
 * Stands in for Jetpack Compose UI's FocusState, the value a focus-event node receives
 * (StateHolder, the in-tree FocusChangedNode). StateHolder only compares and hands it on.
 */
public interface State {
}
