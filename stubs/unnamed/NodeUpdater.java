package unnamed;

/** Stands in for Jetpack Compose's Updater: sets a property on the node being emitted. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Updater.reconcile: the stand-in's nodes have nothing to reconcile. */
    public static void finishKeyHash(UiComposer composer) {
    }
}
