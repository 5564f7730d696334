// Stand-in for Media3's VideoFrameReleaseHelper as VideoFrameRenderer drives it (it reads the helper's
// internals): told each frame's presentation time in nanoseconds, it gives the frame's release time on the
// System.nanoTime clock, anchored at the first frame and adjusted to the display's vsync by the real helper.
// lastReleaseTimeNs is the release time it gave the frame before.
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

public class ReleaseClock {
    public final VideoFrameReleaseHelper helper;
    public long lastReleaseTimeNs = C.TIME_UNSET;
    private long frameTimeNs = C.TIME_UNSET;
    private long releaseTimeNs = C.TIME_UNSET;
    private long anchorFrameTimeNs = C.TIME_UNSET;
    private long anchorSystemTimeNs;

    public ReleaseClock(VideoFrameReleaseHelper helper) {
        this.helper = helper;
    }

    public void onNextFrame(long frameTimeNs) {
        helper.onNextFrame(frameTimeNs / 1000);
        this.frameTimeNs = frameTimeNs;
        lastReleaseTimeNs = releaseTimeNs;
    }

    public long adjustedReleaseTimeNs() {
        if (anchorFrameTimeNs == C.TIME_UNSET) {
            anchorFrameTimeNs = frameTimeNs;
            anchorSystemTimeNs = System.nanoTime();
        }
        releaseTimeNs = helper.adjustReleaseTime(anchorSystemTimeNs + frameTimeNs - anchorFrameTimeNs);
        return releaseTimeNs;
    }
}
