package unnamed;

/**
 * Stands in for Media3's MediaSourceList (androidx.media3.exoplayer) as FrameConfigurer, the
 * MediaSourceCaller it gives each child source, reads it: its playlist refresh listener (private
 * there), here hub.
 */
public final class SourceList {
    public final Hub hub;

    public SourceList(Hub hub) {
        this.hub = hub;
    }
}
