package unnamed;

/** Stands in for the outlined Jetpack Compose step that sets a node's composite key hash. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer updating) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.finishKeyHash(updating);
    }
}
