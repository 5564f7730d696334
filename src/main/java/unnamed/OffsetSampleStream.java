/*
 * Wraps a sample stream and shifts its timeline by offsetUs. Read buffers get offsetUs added to
 * their timestamps, and skip positions get it subtracted before going upstream. Every other call
 * is forwarded unchanged.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import java.io.IOException;

public final class OffsetSampleStream implements SampleReader {
    public final SampleReader upstream;
    public final long offsetUs;

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    public OffsetSampleStream(SampleReader sampleReader, long offsetUs) {
        this.upstream = sampleReader;
        this.offsetUs = offsetUs;
    }

    @Override
    public final int readData(FormatHolder formatSlot, DecoderInputBuffer packetBuffer, int flags) {
        int result = this.upstream.readData(formatSlot, packetBuffer, flags);
        // Only a read buffer has a timestamp to shift; format reads and nothing-read results pass
        // through unchanged. Example: an offset of 1000000 turns 500 µs into 1000500 µs.
        if (result == C.RESULT_BUFFER_READ) {
            packetBuffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public final int getStatus() {
        return this.upstream.getStatus();
    }

    @Override
    public final int skipData(long positionUs) {
        // Converts the caller's shifted position back onto the upstream timeline before skipping.
        return this.upstream.skipData(positionUs - this.offsetUs);
    }
}
