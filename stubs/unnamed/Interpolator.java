package unnamed;

/**
 * Stands in for Jetpack Compose ui-graphics' colorspace DoubleFunction: a transfer function of a
 * colour space (one channel value to another).
 */
public interface Interpolator {
    double interpolate(double input);
}
