package unnamed;

/**
 * Stands in for Jetpack Compose UI's ModifierNodeElement: a modifier element that creates its
 * Modifier.Node, and updates that node when an equal-typed element replaces it. The stand-in
 * attaches no node, so it only carries the element.
 */
public abstract class StateFactory implements UiModifier {
    public abstract FormatBase create();

    public abstract void update(FormatBase node);
}
