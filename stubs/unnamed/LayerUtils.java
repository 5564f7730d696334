package unnamed;

/** Stands in for drawing content with resolved graphics-layer properties: the receiver keeps them (nothing is drawn). */
public final class LayerUtils {
    private LayerUtils() {
    }

    public static void applyLayer(PropertyReceiver receiver, LayerProperties properties) {
        receiver.layer = properties;
    }
}
