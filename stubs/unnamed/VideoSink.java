// Stand-in for Media3's DefaultVideoSink (package-private) as VideoFrameRenderer reads it: its pipeline and
// the output format it reports.
package unnamed;

import androidx.media3.common.Format;

public class VideoSink {
    public RenderPipeline pipeline;
    public Format outputFormat;
}
