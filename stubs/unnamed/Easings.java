package unnamed;

/** Stands in for Jetpack Compose's easings: FastOutSlowInEasing (the default of tween) and LinearEasing. */
public final class Easings {
    public static final EasingCurve DEFAULT_EASING = new CubicBezierEasing(0.4f, 0.0f, 0.2f);
    /** LinearEasing: CubicBezierEasing(0, 0, 1, 1). */
    public static final EasingCurve LINEAR = new CubicBezierEasing(0.0f, 0.0f, 1.0f);

    private Easings() {
    }
}
