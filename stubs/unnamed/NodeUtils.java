package unnamed;

/** Stands in for Jetpack Compose UI's requireCoordinator(kind) and IntSize.toSize(). */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The node's coordinator; a node that is not attached has none, and asking fails. */
    public static NodeCoordinator requireCoordinator(FormatBase node, int kind) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /** IntSize.toSize: the packed int width and height as a packed float Size. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
