package unnamed;

/**
 * Stands in for Jetpack Compose's TextAlign under its obfuscated name k93 (CountrySheet): the Compose
 * stand-in's TextAlign, built under CountrySheet's name.
 */
public final class k93 extends TextAlign {
    public k93(int value) {
        super(value);
    }
}
