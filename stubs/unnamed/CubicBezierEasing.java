package unnamed;

/** Stands in for Jetpack Compose's CubicBezierEasing(a, b, c, 1). */
public final class CubicBezierEasing implements EasingCurve {
    final float a;
    final float b;
    final float c;

    public CubicBezierEasing(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
