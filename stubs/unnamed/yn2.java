package unnamed;

/**
 * Stands in for Jetpack Compose's semantics Role under its obfuscated name yn2 (CountrySheet): the
 * Compose stand-in's SemanticRole, built under CountrySheet's name.
 */
public final class yn2 extends SemanticRole {
    public yn2(int value) {
        super(value);
    }
}
