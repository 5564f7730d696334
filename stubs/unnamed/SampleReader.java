// Stand-in for Media3's SampleStream as OffsetSampleStream wraps it: the real interface, plus the
// getStatus() that the wrapped stream is asked for (SampleStream has no such member).
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public interface SampleReader extends SampleStream {
    int getStatus();
}
