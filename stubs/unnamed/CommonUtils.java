package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Doubles;

/**
 * Stands in for Guava's package-private com.google.common.math.DoubleUtils: the finiteness test and
 * the significand (with its implicit bit) that DoubleMath's log2 and integer tests use.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isFinite(double d) {
        return Doubles.isFinite(d);
    }

    public static long getSignificand(double d) {
        Preconditions.checkArgument(isFinite(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0x000fffffffffffffL;
        // Subnormals have no implicit bit; their significand is shifted instead.
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x0010000000000000L;
    }
}
