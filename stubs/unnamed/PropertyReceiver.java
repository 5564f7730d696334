package unnamed;

/**
 * Stands in for Jetpack Compose UI's ContentDrawScope as a graphics-layer node draws into it: the
 * content is drawn with the resolved layer properties. Nothing is drawn here; the receiver keeps
 * the properties it was drawn with.
 */
public class PropertyReceiver {
    public LayerProperties layer;
}
