/*
 * Drains queued frame timestamps in order, asking the frame scheduler whether each frame should be
 * released now, scheduled, dropped, skipped, ignored or retried later. It then acts on the codec
 * buffer that pairs with that frame. Stream start positions and output sizes sit in timed queues
 * keyed by timestamp and take effect as frames reach them. Each released, dropped or skipped frame
 * removes one timestamp and one pending codec buffer, so the two queues stay aligned one to one.
 * Listener and sink notifications are posted to the pipeline executor instead of being called
 * inline.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

public final class VideoFrameRenderer {
    public final FrameScheduler frameScheduler;
    public final FrameSink frameSink;
    public final VideoSink videoSink;
    public final ReleaseClock clock;
    public final LongQueue timestamps;
    public final TimedValueQueue sizes;
    public final TimedValueQueue streamStartPositionsUs;
    public final FrameReleaseInfo releaseInfo;

    public long lastFrameTimestamp;
    public long outputStreamStartPositionUs;
    public long pendingTimestamp;

    public VideoSize lastSize;

    public long startUs;

    public VideoFrameRenderer(VideoSink videoSink, FrameScheduler frameScheduler, FrameSink frameSink, ReleaseClock clock) {
        this.videoSink = videoSink;
        this.frameScheduler = frameScheduler;
        this.frameSink = frameSink;
        this.clock = clock;
        this.releaseInfo = new FrameReleaseInfo();
        this.sizes = new TimedValueQueue();
        this.streamStartPositionsUs = new TimedValueQueue();
        LongQueue queue = new LongQueue();
        // The capacity must be a power of two for the mask; 16 already is, so the rounding branch
        // is not taken and capacityMask becomes 15.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.elements = new long[capacity];
        queue.capacityMask = capacity - 1;
        this.timestamps = queue;
        // Long.MIN_VALUE + 1 marks these fields as not yet set. outputStreamStartPositionUs starts at 0
        // instead.
        this.startUs = C.TIME_UNSET;
        this.lastSize = VideoSize.UNKNOWN;
        this.lastFrameTimestamp = C.TIME_UNSET;
        this.pendingTimestamp = C.TIME_UNSET;
    }

    public final void render(long positionUs, long elapsedRealtimeUs) {
        VideoSink sink = videoSink;
        RenderPipeline pipeline = sink.pipeline;
        while (timestamps.size != 0) {
            if (timestamps.size == 0) {
                QueueErrors.throwEmpty();
                return;
            }
            // Peeks at the oldest timestamp without removing it, so a try-again-later result
            // leaves it queued for the next render call.
            long timestamp = timestamps.elements[timestamps.head];

            // Takes the latest stream start position at or before this frame. A new value lowers the
            // scheduler state to 2.
            Long newOutputStreamStartPositionUs = (Long) streamStartPositionsUs.pollFloor(timestamp);

            FrameScheduler scheduler = frameScheduler;

            // Only a changed start position lowers the scheduler state; getting the same value
            // again has no effect.
            if (newOutputStreamStartPositionUs != null && newOutputStreamStartPositionUs != outputStreamStartPositionUs) {
                outputStreamStartPositionUs = newOutputStreamStartPositionUs;
                scheduler.lowerState(C.FIRST_FRAME_NOT_RENDERED_AFTER_STREAM_CHANGE);
            }

            // Converts microseconds to nanoseconds for the release clock; for example, 33,366 µs
            // becomes 33,366,000 ns.
            long presentationTimeNs = timestamp * 1000;
            ReleaseClock frameClock = clock;
            frameClock.onNextFrame(presentationTimeNs);
            long releaseTimeNs = frameClock.adjustedReleaseTimeNs();
            long previousReleaseTimeNs = frameClock.lastReleaseTimeNs;

            // The scheduler fills releaseInfo with the early amount and the scheduled release time
            // used below.
            int action = scheduler.getReleaseAction(
                    timestamp,
                    positionUs,
                    elapsedRealtimeUs,
                    outputStreamStartPositionUs,
                    false,
                    false,
                    releaseTimeNs,
                    previousReleaseTimeNs,
                    this.releaseInfo
            );
            // The frame sink hears about each frame that is released, dropped or skipped, with how
            // early it was, but not about ignored or deferred frames.
            if (action != VideoFrameReleaseControl.FRAME_RELEASE_TRY_AGAIN_LATER && action != VideoFrameReleaseControl.FRAME_RELEASE_IGNORE) {
                frameSink.onFrame(timestamp, this.releaseInfo.earlyUs);
            }
            switch (action) {
                case VideoFrameReleaseControl.FRAME_RELEASE_IMMEDIATELY:
                case VideoFrameReleaseControl.FRAME_RELEASE_SCHEDULED:
                    lastFrameTimestamp = timestamp;
                    // Action 0 releases at the current nanoTime. Action 1 releases at the
                    // scheduled releaseInfo.releaseTimeNs.
                    boolean releaseNow = action == VideoFrameReleaseControl.FRAME_RELEASE_IMMEDIATELY;
                    long poppedTimestamp = timestamps.remove();
                    // A known size queued at or before this frame that differs from the last one
                    // produces a new raw-video output format and a size-change task on the
                    // executor.
                    VideoSize newSize = (VideoSize) sizes.pollFloor(poppedTimestamp);
                    if (newSize != null && !newSize.equals(VideoSize.UNKNOWN) && !newSize.equals(lastSize)) {
                        lastSize = newSize;
                        FormatBuilder newFormat = new FormatBuilder();
                        newFormat.width = newSize.width;
                        newFormat.height = newSize.height;
                        newFormat.sampleMimeType = MimeTypes.normalizeMimeType("video/raw");
                        sink.outputFormat = newFormat.build();
                        pipeline.executor.execute(new SinkTask(sink, newSize, (byte) 9));
                    }
                    long systemTimeNs = releaseNow ? System.nanoTime() : this.releaseInfo.releaseTimeNs;
                    // Reads the state before overwriting it, so the first-frame notification is
                    // posted once per move into the rendered state.
                    boolean firstRender = scheduler.state != C.FIRST_FRAME_RENDERED;
                    scheduler.state = C.FIRST_FRAME_RENDERED;
                    scheduler.lastRenderRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                    if (firstRender && pipeline.listener != null) {
                        pipeline.executor.execute(new SinkTask(sink, (byte) 0));
                    }
                    Format format = sink.outputFormat;
                    if (format == null) {
                        FormatBuilder newFormat = new FormatBuilder();
                        format = newFormat.build();
                    }
                    pipeline.frameListener.onVideoFrameAboutToBeRendered(poppedTimestamp, systemTimeNs, format, null);
                    // Removes the codec buffer that pairs with the popped timestamp and renders it
                    // at the chosen system time.
                    Placement buffer = pipeline.pendingBuffers.remove();
                    buffer.renderer.renderBuffer(buffer.codec, buffer.index, systemTimeNs);
                    continue;
                case VideoFrameReleaseControl.FRAME_RELEASE_DROP:
                case VideoFrameReleaseControl.FRAME_RELEASE_SKIP:
                    lastFrameTimestamp = timestamp;
                    // Dropped and skipped frames are removed the same way, but their codec buffer
                    // is released without rendering and counted as one dropped buffer.
                    timestamps.remove();
                    pipeline.executor.execute(new SinkTask(sink, (byte) 1));
                    Placement droppedBuffer = pipeline.pendingBuffers.remove();
                    CodecRenderer codecRenderer = droppedBuffer.renderer;
                    MediaCodecAdapter codec = droppedBuffer.codec;
                    int index = droppedBuffer.index;
                    Trace.beginSection("dropVideoBuffer");
                    codec.releaseOutputBuffer(index, false);
                    Trace.endSection();
                    codecRenderer.updateDroppedCounters(0, 1);
                    break;
                case VideoFrameReleaseControl.FRAME_RELEASE_IGNORE:
                    // Ignored frames update lastFrameTimestamp without removing the timestamp or
                    // touching a codec buffer.
                    lastFrameTimestamp = timestamp;
                    break;
                case VideoFrameReleaseControl.FRAME_RELEASE_TRY_AGAIN_LATER:
                    // Stops the loop, leaving this frame and all later ones queued.
                    return;
                default:
                    // An unknown action fails the state assertion.
                    Assertions.checkState(false, String.valueOf(action));
                    return;
            }
        }
    }
}
