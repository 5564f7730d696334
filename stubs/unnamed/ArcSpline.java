package unnamed;

/**
 * Stands in for the scratch table of Jetpack Compose animation-core's ArcSpline, which it fills when
 * it builds an arc's lookup table (curveLengths: the running chord lengths at each degree of a
 * quarter turn, 0 to 90).
 */
public final class ArcSpline {
    public static final float[] curveLengths = new float[91];

    private ArcSpline() {
    }
}
