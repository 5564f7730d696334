package unnamed;

/**
 * Stands in for Jetpack Compose UI's FocusEventModifierNode: a modifier node told each new focus
 * state (onFocusEvent).
 */
public interface FocusEventModifierNode {
    void onFocusEvent(FocusState focusState);
}
