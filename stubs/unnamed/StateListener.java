package unnamed;

/**
 * Stands in for Jetpack Compose UI's FocusEventModifierNode: a modifier node told each new focus
 * state (onFocusEvent, named setState here).
 */
public interface StateListener {
    void setState(State state);
}
