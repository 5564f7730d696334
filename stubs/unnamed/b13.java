package unnamed;

/**
 * Stands in for Jetpack Compose's snap() animation spec (SnapSpec) under its obfuscated name b13
 * (CountrySheet): the Compose stand-in's SnapSpec, built under CountrySheet's name.
 */
public final class b13 extends SnapSpec {
    public b13() {
    }
}
