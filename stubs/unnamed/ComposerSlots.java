package unnamed;

/** Stands in for Jetpack Compose's Composer.Empty, read where a remembered slot holds nothing yet. */
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerSlots() {
    }
}
