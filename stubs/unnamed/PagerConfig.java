package unnamed;

/** Stands in for the default configuration Jetpack Compose's pager reads (PagerDefaults); nothing here depends on it. */
public final class PagerConfig {
    PagerConfig() {
    }
}
