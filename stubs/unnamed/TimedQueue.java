// Stand-in: Media3's TimedValueQueue (final) under the name VideoFrameRenderer uses; pollFloor hands on to it.
package unnamed;

import androidx.media3.common.util.TimedValueQueue;

public final class TimedQueue {
    public final TimedValueQueue<Object> queue = new TimedValueQueue<>();

    public Object pollFloor(long timestamp) {
        return queue.pollFloor(timestamp);
    }
}
