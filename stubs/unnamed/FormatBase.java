package unnamed;

/**
 * Stands in for Jetpack Compose UI's Modifier.Node: one node of a layout node's modifier chain,
 * linked to its neighbours (parent is the outer one, child the inner one). Its kind set holds the
 * node kinds it implements; the stand-in knows one, BringIntoView (bit 19). The stand-in measures
 * and draws nothing and attaches no node, so a node stays detached with no neighbours unless a
 * chain links it.
 */
public abstract class FormatBase implements DelegatableRef {
    /** Nodes.BringIntoView. */
    static final int BRING_INTO_VIEW = 1 << 19;

    FormatBase node = this;
    FormatBase parent;
    FormatBase child;
    int kindSet;
    /** The kinds of this node and of every node inside it. */
    int aggregateChildKindSet;
    boolean attached;
    /** The layout node whose chain holds this node, while attached. */
    UiNode layoutNode;
    /** The coordinator that measures and draws this node, while attached. */
    NodeCoordinator coordinator;

    protected FormatBase() {
        kindSet = this instanceof BringIntoViewParentRef ? BRING_INTO_VIEW : 0;
        aggregateChildKindSet = kindSet;
    }

    @Override
    public final FormatBase getNode() {
        return node;
    }

    public final boolean isAttached() {
        return attached;
    }

    public final FormatBase getParent() {
        return parent;
    }

    public final FormatBase getChild() {
        return child;
    }

    public final int getKindSet() {
        return kindSet;
    }

    public final int getAggregateChildKindSet() {
        return aggregateChildKindSet;
    }

    /** Called when the node is attached to a layout node (the stand-in attaches none). */
    public void onAttach() {
    }

    /** Whether a change of an equal-typed element invalidates this node (true unless overridden). */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
