package unnamed;

/** Stands in for Jetpack Compose's RoundedCornerShape(dp) and RoundedCornerShape(percent). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundShape rounded(float corner) {
        return new RoundShape(corner, false);
    }

    public static RoundShape roundedPercent(int percent) {
        return new RoundShape(percent, true);
    }
}
