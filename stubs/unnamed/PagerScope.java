package unnamed;

/** Stands in for Jetpack Compose's PagerScope, the receiver of a page's content. */
public final class PagerScope {
    static final PagerScope INSTANCE = new PagerScope();

    private PagerScope() {
    }
}
