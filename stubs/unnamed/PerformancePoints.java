// Stand-in for the static cache of Media3's MediaCodecPerformancePointCoverageProvider
// (shouldIgnorePerformancePoints, private there): null until MediaCapabilityUtils decides it once.
package unnamed;

public final class PerformancePoints {
    public static Boolean ignorePerformancePoints;

    private PerformancePoints() {
    }
}
