// Stand-in for Media3's VideoFrameReleaseControl.FrameReleaseInfo, whose fields VideoFrameRenderer reads
// directly (the real class keeps them private behind getters).
package unnamed;

public final class FrameReleaseInfo {
    public long earlyUs;
    public long releaseTimeNs;
}
