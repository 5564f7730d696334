package unnamed;

/** Stands in for a Jetpack Compose foundation helper: Float.isNearZero, which its scroll animations test deltas with. */
public final class ScrollDeltas {
    private ScrollDeltas() {
    }

    /** Less than half a pixel either way. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
