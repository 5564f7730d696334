package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's DecayAnimationSpec<Float> as exponential decay
 * (FloatExponentialDecaySpec): the value a fling at a velocity comes to rest at.
 */
public final class DecaySpec {
    private static final float FRICTION = -4.2F;
    private final float friction;
    private final float absVelocityThreshold;

    public DecaySpec(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = FRICTION * Math.max(0.0001F, frictionMultiplier);
        this.absVelocityThreshold = Math.max(0.0000001F, Math.abs(absVelocityThreshold));
    }

    public float targetValue(float initialValue, float initialVelocity) {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) {
            return initialValue;
        }
        double duration = Math.log(absVelocityThreshold / Math.abs(initialVelocity)) / friction * 1000.0;
        return (float) (initialValue - initialVelocity / friction + initialVelocity / friction * Math.exp(friction * duration / 1000.0));
    }
}
