package unnamed;

/**
 * Stands in for Jetpack Compose's ComposeUiNode node setters under the obfuscated name u4: the
 * Compose stand-in's ComposeKeys.setModifier (F), setLocalMap (G), setMeasurePolicy (H) and setKeyHash (I);
 * and for the Alignment constants: Box alignments TopStart (k), Center (o), CenterEnd (p) and
 * BottomCenter (r), CenterVertically (u), Start (v) and CenterHorizontally (w), the same
 * ComposeKeys constants.
 */
public final class u4 {
    public static final NodeSetter F = ComposeKeys.setModifier;
    public static final NodeSetter G = ComposeKeys.setLocalMap;
    public static final NodeSetter H = ComposeKeys.setMeasurePolicy;
    public static final NodeSetter I = ComposeKeys.setKeyHash;
    public static final BoxAlign k = ComposeKeys.defaultAlignment;
    public static final BoxAlign o = ComposeKeys.center;
    public static final BoxAlign p = ComposeKeys.centerEnd;
    public static final BoxAlign r = ComposeKeys.bottomCenter;
    public static final VerticalAlign u = ComposeKeys.centerVertically;
    public static final HorizontalAlign v = ComposeKeys.start;
    public static final HorizontalAlign w = ComposeKeys.centerHorizontally;

    private u4() {
    }
}
