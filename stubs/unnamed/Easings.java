package unnamed;

/** Stands in for Jetpack Compose's FastOutSlowInEasing, the default of tween. */
public final class Easings {
    public static final EasingCurve DEFAULT_EASING = new RgbColor(0.4f, 0.0f, 0.2f);

    private Easings() {
    }
}
