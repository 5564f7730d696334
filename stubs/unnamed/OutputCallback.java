// Stand-in for the owner lambda of Media3's CeaDecoder output buffers (this::releaseOutputBuffer, kind 1
// of a merged lambda class): a released output buffer is cleared and goes back to the decoder's free list.
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

public final class OutputCallback implements DecoderOutputBuffer.Owner<OutputBuffer> {
    public final DecoderQueue owner;
    public final byte kind;

    public OutputCallback(DecoderQueue owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void releaseOutputBuffer(OutputBuffer buffer) {
        buffer.clear();
        owner.outputBuffers.add(buffer);
    }
}
