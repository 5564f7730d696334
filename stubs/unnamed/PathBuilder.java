package unnamed;

/** Stands in for a Jetpack Compose foundation helper (Float.isNearZero of its scroll animations). */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** Less than half a pixel either way. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
