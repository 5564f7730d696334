package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's VectorizedFiniteAnimationSpec: a spec that ends,
 * so its duration (in nanoseconds) can be asked for given the start value, the target and the
 * start velocity.
 */
public interface BaseDurationProvider {
    long delayNanos(Moment initialValue, Moment targetValue, Moment initialVelocity);
}
