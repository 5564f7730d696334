// Stand-in for the owner of Media3's DefaultVideoSink (PlaybackVideoGraphWrapper, internals) as
// VideoFrameRenderer reads it: the listener and its executor, the frame metadata listener, and the decoded
// buffers waiting to be rendered or dropped, in presentation order.
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class RenderPipeline {
    public Executor executor;
    public androidx.media3.exoplayer.video.VideoSink.Listener listener;
    public FrameListener frameListener;
    public final Queue<Placement> pendingBuffers = new ArrayDeque<>();

    /** Media3's VideoFrameMetadataListener under the member name VideoFrameRenderer calls. */
    public interface FrameListener extends VideoFrameMetadataListener {
        default void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
            onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
