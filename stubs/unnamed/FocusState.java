package unnamed;

/**
 * Stands in for Jetpack Compose UI's FocusState, the value a focus-event node receives
 * (FocusChangedNode). FocusChangedNode only compares and hands it on.
 */
public interface FocusState {
}
