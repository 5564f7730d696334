package unnamed;

/**
 * The code's name for Jetpack Compose's ComposeUiNode setters, alignments and BoxScopeInstance: each
 * member is the ComposeKeys member of that meaning.
 */
public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static final NodeSetter SET_MEASURE_POLICY = ComposeKeys.setMeasurePolicy;
    public static final NodeSetter SET_LOCAL_MAP = ComposeKeys.setLocalMap;
    public static final NodeSetter SET_KEY_HASH = ComposeKeys.setKeyHash;
    public static final NodeSetter SET_MODIFIER = ComposeKeys.setModifier;
    public static final BoxAlign CENTER = ComposeKeys.center;
    public static final BoxAlign TOP_END = ComposeKeys.topEnd;
    public static final VerticalAlign CENTER_VERTICALLY = ComposeKeys.centerVertically;
    public static final HorizontalAlign START = ComposeKeys.start;
    public static final HorizontalAlign CENTER_HORIZONTALLY = ComposeKeys.centerHorizontally;
    public static final ComposeKeys BOX_SCOPE = ComposeKeys.INSTANCE;
}
