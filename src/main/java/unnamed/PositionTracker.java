/*
 * Describes a layout node's coordinate space: whether it is attached, its size and parent. It also
 * converts packed long positions, matrices and bounding boxes between local, root, window and
 * screen spaces and other trackers' spaces.
 */
package unnamed;

public interface PositionTracker {
    boolean isAttached();

    void transformToScreen(float[] matrix);

    long localPositionOf(PositionTracker source, long position);

    void transformFrom(PositionTracker source, float[] matrix);

    BoxRect localBoundingBoxOf(PositionTracker source, boolean clipBounds);

    long getSize();

    long windowToLocal(long position);

    long localToRoot(long position);

    long localToWindow(long position);

    long screenToLocal(long position);

    PositionTracker getParent();

    long positionIn(PositionTracker source, long position);

    long localToScreen(long position);
}
