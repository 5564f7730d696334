package unnamed;

/** Stands in for Jetpack Compose's PagerDefaults. */
public final class PagerDefaults {
    public static final PagerConfig DEFAULT = new PagerConfig();

    private PagerDefaults() {
    }
}
