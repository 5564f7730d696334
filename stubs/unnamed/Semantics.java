/*
 * Compose keeps contentDescription as a one-item list of strings; this stub stores one plain
 * string.
 */
package unnamed;

/** Stands in for Jetpack Compose's semantics properties, set from a semantics block. */
public final class Semantics {
    private Semantics() {
    }

    public static void setSelected(SemanticsReceiver receiver, boolean selected) {
        receiver.node.selected = selected;
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.node.contentDescription = description;
    }

    public static void setPaneTitle(SemanticsReceiver receiver, String title) {
        receiver.node.paneTitle = title;
    }

    public static void setStateDescription(SemanticsReceiver receiver, String description) {
        receiver.node.stateDescription = description;
    }

    public static void heading(SemanticsReceiver receiver) {
        receiver.node.heading = true;
    }
}
