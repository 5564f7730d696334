package unnamed;

/** Stands in for Jetpack Compose UI's LayoutNode as DepthSortedSet reads it: attached or not, and its depth. */
public interface TreeNode {
    boolean isAttached();

    int getDepth();
}
