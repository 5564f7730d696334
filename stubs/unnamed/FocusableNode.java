package unnamed;

/**
 * Stands in for Jetpack Compose foundation's FocusableNode: the node of Modifier.focusable, which
 * emits focus interactions to its source while focused. Nothing takes focus here.
 */
public final class FocusableNode extends FormatBase {
    InteractionSource interactionSource;

    /** As FocusableElement creates it: (source, 1, null); only the source is kept. */
    public FocusableNode(InteractionSource interactionSource, int flags, Object marker) {
        this.interactionSource = interactionSource;
    }

    /** Takes a new source; the node is never focused, so there is no focus to move over. */
    public void setSource(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
