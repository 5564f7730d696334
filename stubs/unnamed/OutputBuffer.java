// Stand-in for Media3's CeaDecoder.CeaOutputBuffer (package-private): a decoder output buffer holding the
// decoded subtitle and its offset, given back to its owner on release.
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;

public final class OutputBuffer extends DecoderOutputBuffer {
    public OutputCallback callback;
    public Subtitle data;
    public long offsetUs;

    @Override
    public void clear() {
        super.clear();
        data = null;
    }

    @Override
    public void release() {
        callback.releaseOutputBuffer(this);
    }
}
