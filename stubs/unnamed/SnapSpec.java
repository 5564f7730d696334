package unnamed;

/** Stands in for Jetpack Compose's snap() animation spec. */
public class SnapSpec {
    public SnapSpec() {
    }
}
