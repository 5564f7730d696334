package unnamed;

/**
 * Stands in for Jetpack Compose UI's node-graph helpers: DelegatableNode.requireLayoutNode and
 * requireCoordinator, and MutableVector.popOrNull. The stand-in has no node coordinators: a node's
 * layout node serves as its coordinates.
 */
public final class GraphHelpers {
    private GraphHelpers() {
    }

    /** The layout node of an attached node. */
    public static UiNode requireLayoutNode(DelegatableRef node) {
        UiNode layoutNode = node.getNode().layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The coordinates of an attached node. */
    public static UiNode requireCoordinator(DelegatableRef node) {
        return requireLayoutNode(node);
    }

    /** The last node of the stack, removed; null for no stack or an empty one. */
    public static FormatBase popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }
}
