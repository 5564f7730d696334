package unnamed;

/**
 * Stands in for Jetpack Compose's Composer.Empty under its obfuscated name k10.a (CountrySheet):
 * the Compose stand-in's ComposerSlots.EMPTY.
 */
public final class k10 {
    public static final EmptyMarker a = ComposerSlots.EMPTY;

    private k10() {
    }
}
