package unnamed;

/**
 * Stands in for Guava's package-private MathPreconditions.checkRoundingUnnecessary: with
 * RoundingMode.UNNECESSARY, an inexact result is an ArithmeticException.
 */
public final class MathPreconditions {
    private MathPreconditions() {
    }

    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
