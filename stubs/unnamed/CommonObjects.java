package unnamed;

/**
 * The code's name for Jetpack Compose's ComposeUiNode setters and alignments: each member is the
 * ComposeKeys member of that meaning (setCompositeKeyHash is setKeyHash, topStart the default alignment).
 */
public final class CommonObjects {
    private CommonObjects() {
    }

    public static final NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeKeys.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = ComposeKeys.setKeyHash;
    public static final NodeSetter setModifier = ComposeKeys.setModifier;
    public static final BoxAlign topStart = ComposeKeys.defaultAlignment;
    public static final BoxAlign bottomEnd = ComposeKeys.bottomEnd;
    public static final HorizontalAlign start = ComposeKeys.start;
}
