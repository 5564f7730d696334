package unnamed;

/**
 * Stands in for Jetpack Compose's State under its obfuscated name d43 (CountrySheet), joined to the
 * Compose stand-in's ReadableState, which extends it.
 */
public interface d43 {
    Object getValue();
}
