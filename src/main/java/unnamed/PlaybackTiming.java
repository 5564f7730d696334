/*
 * Holds a position, speed and duration; the no-arg constructor marks all three with media3 unset
 * values, and the int one leaves zeros.
 */
package unnamed;

import androidx.media3.common.C;

public final class PlaybackTiming {
    public long positionUs;
    public float speed;
    public long durationUs;

    public PlaybackTiming() {
        this.positionUs = C.TIME_UNSET;
        this.speed = C.RATE_UNSET;
        this.durationUs = C.TIME_UNSET;
    }

    public PlaybackTiming(int unused) {
    }
}
