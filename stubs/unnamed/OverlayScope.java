package unnamed;

/** Stands in for Jetpack Compose's AnimatedVisibilityScope, the receiver of AnimatedVisibility's content. */
public final class OverlayScope {
    static final OverlayScope INSTANCE = new OverlayScope();

    private OverlayScope() {
    }
}
