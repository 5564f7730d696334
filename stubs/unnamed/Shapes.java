package unnamed;

/** Stands in for Jetpack Compose's CircleShape; rounded hands on to RoundedShapes.rounded. */
public final class Shapes {
    public static final RoundShape CIRCLE = new RoundShape(50f, true);

    private Shapes() {
    }

    public static RoundShape rounded(float corner) { return RoundedShapes.rounded(corner); }
}
