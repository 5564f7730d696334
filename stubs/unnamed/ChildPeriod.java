package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Stands in for Media3 HLS's HlsSampleStreamWrapper as its period reads it: its track groups, known
 * once it is prepared (assertIsPrepared).
 */
public class ChildPeriod {
    public TrackGroupArray groups;
    public boolean prepared;

    public void assertIsPrepared() {
        if (!prepared || groups == null) {
            throw new IllegalStateException();
        }
    }
}
