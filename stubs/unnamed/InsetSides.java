package unnamed;

/** Stands in for Jetpack Compose's WindowInsetsSides flags. */
public final class InsetSides {
    public static final int START = 9;
    public static final int HORIZONTAL = 15;
    static final int BOTTOM = 32;

    private InsetSides() {
    }
}
