package unnamed;

/** The code's name for Jetpack Compose's Composer.Empty: EMPTY is ComposerSlots.EMPTY. */
public final class EmptyMarkers {
    private EmptyMarkers() {
    }

    public static final EmptyMarker EMPTY = ComposerSlots.EMPTY;
}
