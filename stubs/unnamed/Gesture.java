package unnamed;

/**
 * Stands in for Jetpack Compose UI's RequestDisallowInterceptTouchEvent: what the interop filter
 * hands a view so that it can ask its parents not to intercept the touch events.
 */
public final class Gesture {
}
