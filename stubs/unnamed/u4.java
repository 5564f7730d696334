package unnamed;

/**
 * Stands in for Jetpack Compose's ComposeUiNode node setters under the obfuscated name u4: the
 * Compose stand-in's ComposeKeys.setModifier (F), setLocalMap (G), setMeasurePolicy (H) and setKeyHash (I).
 */
public final class u4 {
    public static final NodeSetter F = ComposeKeys.setModifier;
    public static final NodeSetter G = ComposeKeys.setLocalMap;
    public static final NodeSetter H = ComposeKeys.setMeasurePolicy;
    public static final NodeSetter I = ComposeKeys.setKeyHash;

    private u4() {
    }
}
