package unnamed;

/** Stands in for Jetpack Compose's snap() animation spec. */
public final class SnapSpec {
    public SnapSpec() {
    }
}
