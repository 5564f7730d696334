package unnamed;

/** Stands in for Jetpack Compose's CubicBezierEasing(a, b, c, 1). */
public class RgbColor implements EasingCurve {
    final float a;
    final float b;
    final float c;

    public RgbColor(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
