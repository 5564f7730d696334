package unnamed;

/** The code's name for Jetpack Compose's ComposeUiNode.Constructor: FACTORY is UiNode.CONSTRUCTOR. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final NodeConstructor FACTORY = UiNode.CONSTRUCTOR;
}
