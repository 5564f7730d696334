package unnamed;

/**
 * Stands in for Jetpack Compose's ComposeUiNode.Companion under the obfuscated name e10: c is the
 * Compose stand-in's UiNodes.COMPANION.
 */
public final class e10 {
    public static final UiNodes c = UiNodes.COMPANION;

    private e10() {
    }
}
