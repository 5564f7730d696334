package unnamed;

/** Stands in for Jetpack Compose's ComposeUiNode.Companion, which the compiled code only touches. */
public final class UiNodes {
    public static final UiNodes COMPANION = new UiNodes();

    private UiNodes() {
    }
}
