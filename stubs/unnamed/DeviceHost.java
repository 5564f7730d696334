package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Clock;

/**
 * Stands in for the parts of Media3's ExoPlayerImpl that its device-id listener (ComposeDelegate
 * mode 23) uses: the clock that makes handlers (executorFactory), the application looper (config),
 * and the device id last reported.
 */
public final class DeviceHost {
    /** Media3's Clock.createHandler. */
    public interface HandlerFactory {
        Encoder create(Looper looper, Handler.Callback callback);
    }

    /** Handlers from Media3's default clock. */
    public static final HandlerFactory SYSTEM = (looper, callback) -> new Encoder(Clock.DEFAULT.createHandler(looper, callback));

    public final HandlerFactory executorFactory;
    public final Looper config;
    public volatile int deviceId;

    public DeviceHost(HandlerFactory executorFactory, Looper config) {
        this.executorFactory = executorFactory;
        this.config = config;
    }
}
