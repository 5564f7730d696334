package unnamed;

/** Stands in for Jetpack Compose UI's depth comparator of layout nodes (DEPTH_COMPARATOR). */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Jetpack Compose UI's DepthSortedSet comparator: shallower nodes first, equal depths by identity hash. */
    public static final java.util.Comparator<TreeNode> DEPTH_COMPARATOR = (first, second) -> {
        int byDepth = Integer.compare(first.getDepth(), second.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };
}
