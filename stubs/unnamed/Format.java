package unnamed;

/**
 * Stands in for Jetpack Compose UI's FocusTargetNode: the Modifier.Node of focusTarget, with its
 * focusability and the optional focus-change callback. The compiled call passes a default mask: a
 * set bit leaves that argument at its default (bit 0 focusability: Always, 1; bit 1 no callback).
 * The stand-in moves no focus.
 */
public final class Format extends FormatBase {
    public final int focusability;
    public final Object onFocusChange;

    public Format(int focusability, Object onFocusChange, int mask) {
        this.focusability = (mask & 1) != 0 ? 1 : focusability;
        this.onFocusChange = (mask & 2) != 0 ? null : onFocusChange;
    }
}
