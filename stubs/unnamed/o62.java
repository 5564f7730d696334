package unnamed;

/**
 * Stands in for Jetpack Compose's PaddingValues under its obfuscated name o62 (CountrySheet), joined
 * to the Compose stand-in's PaddingValues, which implements it.
 */
public interface o62 {
}
