package unnamed;

/** Stands in for a Jetpack Compose fling's scroll consumer (unidentified; scrollBy inside a decay animation). */
public final class DecayFloat {
    public DecayFloat() {
    }

    /** Scrolls the scope by delta as far as its bounds allow; returns how much of delta was used. */
    public float consume(Bounds scope, float delta) {
        float target = Math.max(scope.min, Math.min(scope.max, scope.value + delta));
        float consumed = target - scope.value;
        scope.value = target;
        return consumed;
    }
}
