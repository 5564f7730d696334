// Stand-in for Media3's CeaDecoder.CeaInputBuffer (package-private): a subtitle input buffer that keeps its
// place in the decoder's queue.
package unnamed;

import androidx.media3.extractor.text.SubtitleInputBuffer;

public final class SampleBuffer extends SubtitleInputBuffer {
    public long index;

    /** The mode is Media3's buffer replacement mode; a SubtitleInputBuffer always uses 1 (normal). */
    public SampleBuffer(int bufferReplacementMode) {
    }
}
