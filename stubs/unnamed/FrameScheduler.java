// Stand-in for Media3's VideoFrameReleaseControl as VideoFrameRenderer uses it (it writes the control's
// private first-frame state and last release time): the release decision of getFrameReleaseAction with
// MediaCodecVideoRenderer's timing rules, taking the release time the ReleaseClock computed.
// Actions: 0 release now, 1 release at the scheduled time, 2 drop, 3 skip, 5 try again later. Action 4
// (drop to the next key frame) needs the codec and is never chosen here.
// First-frame states: 0 only once started, 1 not rendered, 2 not rendered after a stream change, 3 rendered.
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

public class FrameScheduler {
    public int state;
    public long lastRenderRealtimeUs = C.TIME_UNSET;
    public boolean started;
    private long initialPositionUs = C.TIME_UNSET;

    public void lowerState(int firstFrameState) {
        state = Math.min(state, firstFrameState);
    }

    /** previousReleaseTimeNs (the release time of the frame before) is not needed by this decision. */
    public int getReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long outputStreamStartPositionUs, boolean isDecodeOnlyFrame, boolean isLastFrame, long releaseTimeNs,
            long previousReleaseTimeNs, FrameReleaseInfo info) {
        if (started && initialPositionUs == C.TIME_UNSET) {
            initialPositionUs = positionUs;
        }
        info.releaseTimeNs = releaseTimeNs;
        info.earlyUs = (releaseTimeNs - System.nanoTime()) / 1000;
        if (isDecodeOnlyFrame && !isLastFrame) {
            return 3;
        }
        if (shouldForceRelease(positionUs, info.earlyUs, outputStreamStartPositionUs)) {
            return 0;
        }
        if (!started || positionUs == initialPositionUs) {
            return 5;
        }
        if (info.earlyUs < -30_000 && !isLastFrame) {
            return 2;
        }
        return info.earlyUs > 50_000 ? 5 : 1;
    }

    private boolean shouldForceRelease(long positionUs, long earlyUs, long outputStreamStartPositionUs) {
        switch (state) {
            case 0:
                return started;
            case 1:
                return true;
            case 2:
                return positionUs >= outputStreamStartPositionUs;
            default:
                long sinceLastReleaseUs = Util.msToUs(SystemClock.elapsedRealtime()) - lastRenderRealtimeUs;
                return started && earlyUs < -30_000 && sinceLastReleaseUs > 100_000;
        }
    }
}
