package unnamed;

/** Stands in for Jetpack Compose's CircleShape. */
public final class Shapes {
    public static final RoundShape CIRCLE = new RoundShape(50f, true);

    private Shapes() {
    }
}
