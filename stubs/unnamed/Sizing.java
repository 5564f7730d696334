package unnamed;

/** The code's name for Jetpack Compose's cached Modifier.fillMaxSize() element: FILL is Sizes.FILL_MAX_SIZE. */
public final class Sizing {
    private Sizing() {
    }

    public static final FillModifier FILL = Sizes.FILL_MAX_SIZE;
}
