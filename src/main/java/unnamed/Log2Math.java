/*
 * Tests whether a double is integral or a power of two, and computes the base-2 logarithm rounded
 * up. All three work from the double's exponent and significand bits.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.math.RoundingMode;

public abstract class Log2Math {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isIntegralDouble(double d) {
        // A finite value is integral if it is zero, or if its fractional bits (52 minus the
        // significand's trailing zeros) do not exceed its exponent. Example: 2.5 has exponent 1
        // but needs 2 such bits, so it is not integral.
        return CommonUtils.isFinite(d) && (d == 0.0d || (52 - Long.numberOfTrailingZeros(CommonUtils.getSignificand(d))) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && CommonUtils.isFinite(d)) {
            long significand = CommonUtils.getSignificand(d);
            // A positive finite value counts as a power of two when at most one bit of its
            // significand is set.
            if ((significand & significand - 1L) == 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rounding mode is fixed to CEILING, so only that branch runs: the exponent goes up by one
     * unless d is an exact power of two. Example: 5.0 has exponent 2 and gives 3, while 4.0 gives
     * 2.
     */
    public static int ceilLog2(double d) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean roundUp = false;
        // Zero, negative values, NaN and infinities throw IllegalArgumentException.
        Preconditions.checkArgument(d > 0.0d && CommonUtils.isFinite(d), "x must be positive and finite");
        int exponent = Math.getExponent(d);
        // -1022 is the smallest normal exponent; Math.getExponent reports every subnormal value as
        // -1023.
        if (Math.getExponent(d) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    MathPreconditions.checkRoundingUnnecessary(isPowerOfTwo(d));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    roundUp = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    roundUp = exponent < 0 & (!isPowerOfTwo(d));
                    break;
                case UP:
                    roundUp = (exponent >= 0) & (!isPowerOfTwo(d));
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(d) & 4503599627370495L | 4607182418800017408L);
                    roundUp = significand * significand > 2.0d;
                    break;
                default:
                    throw new AssertionError();
            }
            return roundUp ? exponent + 1 : exponent;
        }
        // Subnormal input: scale by 2^52 and correct the exponent.
        return ceilLog2(d * 4.503599627370496E15d) - 52;
    }
}
