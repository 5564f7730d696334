// Stand-in: Media3's MediaCodecAdapter under the name VideoFrameRenderer uses, with the releaseBuffer it
// calls to drop a buffer (releaseOutputBuffer without rendering).
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public interface Codec extends MediaCodecAdapter {
    default void releaseBuffer(int index) {
        releaseOutputBuffer(index, false);
    }
}
