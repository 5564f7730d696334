// Stand-in for what Media3's MediaCodecVideoRenderer does with a decoded buffer that VideoFrameRenderer
// releases (its render and drop-counter methods are protected there): render it to the surface at the
// release time, or count it as dropped.
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public class CodecRenderer {
    public final DecoderCounters decoderCounters = new DecoderCounters();
    public int droppedFrames;
    public int consecutiveDroppedFrameCount;

    public void renderBuffer(MediaCodecAdapter codec, int index, long releaseTimeNs) {
        codec.releaseOutputBuffer(index, releaseTimeNs);
        decoderCounters.renderedOutputBufferCount++;
        consecutiveDroppedFrameCount = 0;
    }

    public void updateDroppedCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        decoderCounters.droppedInputBufferCount += droppedInputBufferCount;
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        decoderCounters.droppedBufferCount += dropped;
        droppedFrames += dropped;
        consecutiveDroppedFrameCount += dropped;
        decoderCounters.maxConsecutiveDroppedBufferCount =
                Math.max(consecutiveDroppedFrameCount, decoderCounters.maxConsecutiveDroppedBufferCount);
    }
}
