/*
 * Runnable that sends one video analytics event through the player's reporter, with the event
 * chosen by a stage byte. Each typed constructor fixes the stage and keeps only the target, while
 * the general constructor accepts any stage. run looks up target.owner.player.reporter at call
 * time. It sends with either the reporter's current id or the id of the media period held in the
 * reporter's context.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import unnamed.VideoAnalytics.Code;
import unnamed.VideoAnalytics.Detail;
import unnamed.VideoAnalytics.PlayerOwner;
import unnamed.VideoAnalytics.Reporter;
import unnamed.VideoAnalytics.Target;

public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch in run. Each constructor sets it once.
     */
    public final byte stage;

    public final Target target;

    @Override
    public final void run() {
        byte stage = this.stage;
        Target target = this.target;
        // Codes per stage: 0→1016, 1→1019, 2→1018, 3→1021, 4→1030, 5→1015. Any other stage,
        // including the 6 set by the format constructor, reports 1017.
        switch (stage) {
            case 0: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), AnalyticsListener.EVENT_VIDEO_DECODER_INITIALIZED, new Code((byte) 7));
                return;
            }
            case 1: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), AnalyticsListener.EVENT_VIDEO_DECODER_RELEASED, new Detail((byte) 25));
                return;
            }
            case 2: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                // Stages 2 and 3 use the id of the media period in reporter.context.state instead
                // of the current id. The cast throws if that state is not a MediaPeriodId.
                reporter.send(reporter.idOf((MediaSource.MediaPeriodId) reporter.context.state), AnalyticsListener.EVENT_DROPPED_VIDEO_FRAMES, new Detail((byte) 26));
                return;
            }
            case 3: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.idOf((MediaSource.MediaPeriodId) reporter.context.state), AnalyticsListener.EVENT_VIDEO_FRAME_PROCESSING_OFFSET, new Detail((byte) 27));
                return;
            }
            case 4: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), AnalyticsListener.EVENT_VIDEO_CODEC_ERROR, new Detail((byte) 24));
                return;
            }
            case 5: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), AnalyticsListener.EVENT_VIDEO_ENABLED, new Code((byte) 5));
                return;
            }
            default: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), AnalyticsListener.EVENT_VIDEO_INPUT_FORMAT_CHANGED, new Code((byte) 2));
                return;
            }
        }
    }

    /**
     * Dropped-frames form: stage 2. The frame count and elapsed time are not stored.
     */
    public DispatchTask(Target target, int droppedFrameCount, long elapsedMs) {
        stage = 2;
        this.target = target;
    }

    /**
     * Frame-processing-offset form: stage 3. The offset and frame count are not stored.
     */
    public DispatchTask(Target target, long totalProcessingOffsetUs, int frameCount) {
        stage = 3;
        this.target = target;
    }

    /**
     * Input-format form: stage 6, which has no case of its own and so reaches the default branch.
     */
    public DispatchTask(Target target, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        stage = 6;
        this.target = target;
    }

    /**
     * Takes any stage byte; values outside 0 to 5 reach the default branch.
     */
    public DispatchTask(Target target, Object value, byte stage) {
        this.stage = stage;
        this.target = target;
    }

    /**
     * Decoder-initialised form: stage 0.
     */
    public DispatchTask(Target target, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        stage = 0;
        this.target = target;
    }
}
