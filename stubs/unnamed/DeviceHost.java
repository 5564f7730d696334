package unnamed;

import android.os.Looper;
import androidx.media3.common.util.Clock;

/**
 * Stands in for the parts of Media3's ExoPlayerImpl that its device-id listener (ComposeDelegate
 * mode 23) uses: the clock that makes handlers, the application looper, and the device id last
 * reported.
 */
public final class DeviceHost {
    public final Clock clock;
    public final Looper applicationLooper;
    public volatile int deviceId;

    public DeviceHost(Clock clock, Looper applicationLooper) {
        this.clock = clock;
        this.applicationLooper = applicationLooper;
    }
}
