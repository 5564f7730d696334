// Stand-in for Media3's DecoderInputBuffer under the name FrameAccumulator extends: the real buffer under
// the code's name, plus hasFlag (Buffer.getFlag is protected), reset (= clear) and ensureCapacity
// (= ensureSpaceForWrite), which hand on to the real calls.
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class PacketBuffer extends DecoderInputBuffer {
    public PacketBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }

    public void reset() {
        clear();
    }

    public final void ensureCapacity(int length) {
        ensureSpaceForWrite(length);
    }
}
