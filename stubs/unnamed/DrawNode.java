package unnamed;

/** Stands in for Jetpack Compose UI's DrawModifierNode as a graphics-layer node is one: draw, and the layer's culling and overlap hints. */
public interface DrawNode {
    void draw(PropertyReceiver receiver);

    boolean mayCullContent();

    boolean canDrawOverlap();
}
