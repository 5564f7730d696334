package unnamed;

/** Stands in for Jetpack Compose's Easing. Nothing animates here, so an easing is only carried. */
public interface EasingCurve {
}
