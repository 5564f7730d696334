package unnamed;

/** Stands in for Jetpack Compose's TweenSpec: carried by transitions, nothing animates. */
public final class TweenSpecValue implements AnimationSpec {
    final int durationMillis;
    final int delayMillis;
    final EasingCurve easing;

    public TweenSpecValue(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
