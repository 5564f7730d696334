package unnamed;

/**
 * Stands in for the type of Jetpack Compose's Composer.Empty under its obfuscated name ef
 * (CountrySheet), joined to the Compose stand-in's EmptyMarker, which implements it.
 */
public interface ef {
}
