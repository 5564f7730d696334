/*
 * The node setters write straight onto the stub node. The alignments hold only a name, unlike
 * Compose's bias alignments, which compute offsets.
 */
package unnamed;

/**
 * Stands in for Jetpack Compose's ComposeUiNode setters, Alignment constants and the Box and
 * Column scope instances.
 */
public final class ComposeKeys {
    public static final NodeSetter setMeasurePolicy = (node, policy) -> {
        node.setPolicy((MeasurePolicy) policy);
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, locals) -> {
        node.localMap = (LocalMap) locals;
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeSetter setKeyHash = (node, hash) -> {
        node.keyHash = (Integer) hash;
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeSetter setModifier = (node, modifier) -> {
        node.setModifier((UiModifier) modifier);
        return kotlin.Unit.INSTANCE;
    };

    /** Alignment.TopStart, Box's default. */
    public static final BoxAlign defaultAlignment = new BoxAlign("TopStart");
    public static final BoxAlign center = new BoxAlign("Center");
    public static final BoxAlign centerEnd = new BoxAlign("CenterEnd");
    public static final BoxAlign bottomCenter = new BoxAlign("BottomCenter");
    public static final BoxAlign bottomEnd = new BoxAlign("BottomEnd");
    public static final BoxAlign topEnd = new BoxAlign("TopEnd");
    public static final VerticalAlign centerVertically = new VerticalAlign("CenterVertically");
    public static final HorizontalAlign start = new HorizontalAlign("Start");
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign("CenterHorizontally");

    /** BoxScopeInstance. */
    public static final ComposeKeys INSTANCE = new ComposeKeys();
    /** ColumnScopeInstance. */
    public static final ComposeKeys columnScope = new ComposeKeys();

    private ComposeKeys() {
    }

    /** BoxScope.align: places the child at the alignment in its Box. */
    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return LayoutElement.append(modifier, "align", alignment);
    }
}
