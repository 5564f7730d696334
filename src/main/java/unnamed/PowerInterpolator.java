/*
 * Raises the input, clamped below at 0, to a power: mode 0 uses 1/exponent and any other mode uses
 * exponent. With exponent 2 and input 0.25, mode 0 gives 0.5 and others give 0.0625.
 */
package unnamed;

public final class PowerInterpolator implements Interpolator {
    public final byte mode;
    public final double exponent;

    public PowerInterpolator(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double interpolate(double input) {
        switch (this.mode) {
            case 0:
                if (input < 0.0d) {
                    input = 0.0d;
                }
                double rootExponent = 1.0d / this.exponent;
                return Math.pow(input, rootExponent);
            default:
                if (input < 0.0d) {
                    input = 0.0d;
                }
                return Math.pow(input, this.exponent);
        }
    }
}
