// Stand-in for the owner of Media3's DefaultVideoSink (PlaybackVideoGraphWrapper, internals) as
// VideoFrameRenderer reads it: the listener and its executor, the frame metadata listener, and the decoded
// buffers waiting to be rendered or dropped, in presentation order.
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class RenderPipeline {
    public Executor executor;
    public androidx.media3.exoplayer.video.VideoSink.Listener listener;
    public VideoFrameMetadataListener frameListener;
    public final Queue<Placement> pendingBuffers = new ArrayDeque<>();
}
