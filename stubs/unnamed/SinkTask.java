// Stand-in for the listener lambdas of Media3's DefaultVideoSink, posted on the pipeline's executor:
// kind 0 first frame rendered, kind 1 frame dropped, kind 9 video size changed.
package unnamed;

import androidx.media3.common.VideoSize;

public final class SinkTask implements Runnable {
    public final VideoSink sink;
    public final VideoSize size;
    public final byte kind;

    public SinkTask(VideoSink sink, byte kind) {
        this(sink, null, kind);
    }

    public SinkTask(VideoSink sink, VideoSize size, byte kind) {
        this.sink = sink;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.media3.exoplayer.video.VideoSink.Listener listener = sink.pipeline.listener;
        if (kind == 0) {
            listener.onFirstFrameRendered();
        } else if (kind == 1) {
            listener.onFrameDropped();
        } else {
            listener.onVideoSizeChanged(size);
        }
    }
}
