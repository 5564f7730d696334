package unnamed;

/** Stands in for Jetpack Compose's Color equality (the value class's equals): the same packed colour. */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
