package unnamed;

/** Stands in for Jetpack Compose's SemanticsPropertyReceiver: the node a semantics block describes. */
public final class SemanticsReceiver {
    final UiNode node;

    SemanticsReceiver(UiNode node) {
        this.node = node;
    }
}
