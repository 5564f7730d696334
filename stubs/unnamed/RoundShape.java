package unnamed;

/** Stands in for Jetpack Compose's RoundedCornerShape (corners in dp, or in percent). */
public final class RoundShape extends ShapeSpec {
    final float corner;
    final boolean percent;

    RoundShape(float corner, boolean percent) {
        super("Rounded");
        this.corner = corner;
        this.percent = percent;
    }
}
