// Stand-in for the Media3 Util members that DecoderQueue and VideoFrameRenderer call under this name:
// it hands on to androidx.media3.common.util.Util.
package unnamed;

import androidx.media3.common.util.Util;

public final class Constants {
    public static final String DEVICE = Util.DEVICE;

    private Constants() {
    }

    public static long millisToMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
