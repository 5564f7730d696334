package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/**
 * Stands in for MediaSourceList's info-refresh listener as Media3's ExoPlayerImplInternal implements
 * it: the playback thread's handler (private there), on which a playlist update drops the pending
 * work message (2) and queues a playlist-update message (22).
 */
public final class Hub {
    public final HandlerWrapper handler;

    public Hub(HandlerWrapper handler) {
        this.handler = handler;
    }
}
