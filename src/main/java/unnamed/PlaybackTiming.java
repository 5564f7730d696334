package unnamed;

public final class PlaybackTiming {
    public long positionUs;
    public float speed;
    public long durationUs;

    public PlaybackTiming() {
        // Defaults are Long.MIN_VALUE + 1 and -Float.MAX_VALUE. The int constructor leaves every
        // field at zero.
        this.positionUs = -9223372036854775807L;
        this.speed = -3.4028235E38f;
        this.durationUs = -9223372036854775807L;
    }

    public PlaybackTiming(int unused) {
    }
}
