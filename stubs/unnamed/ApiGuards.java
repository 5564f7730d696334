// Stand-in for the API-level outline class of Media3's MediaCodecPerformancePointCoverageProvider
// (its Api29 holder): the code calls it before using API 29 performance points; it does no work.
package unnamed;

public final class ApiGuards {
    private ApiGuards() {
    }

    public static void ensurePerformancePoints() {
    }
}
