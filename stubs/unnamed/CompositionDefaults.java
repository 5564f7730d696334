package unnamed;

/** The code's name for Jetpack Compose's Composer.Empty: EMPTY is ComposerSlots.EMPTY. */
public final class CompositionDefaults {
    private CompositionDefaults() {
    }

    public static final EmptyMarker EMPTY = ComposerSlots.EMPTY;
}
