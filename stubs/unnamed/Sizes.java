package unnamed;

/** Stands in for Jetpack Compose's cached Modifier.fillMaxSize() element. */
public final class Sizes {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier("Both", 1f);

    private Sizes() {
    }
}
