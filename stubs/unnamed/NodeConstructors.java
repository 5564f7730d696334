package unnamed;

/** The code's name for Jetpack Compose's ComposeUiNode.Constructor: LAYOUT_NODE is UiNode.CONSTRUCTOR. */
public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final NodeConstructor LAYOUT_NODE = UiNode.CONSTRUCTOR;
}
