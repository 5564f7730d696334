package unnamed;

/**
 * Stands in for Jetpack Compose's EnterTransition under its obfuscated name zm0 (CountrySheet),
 * joined to the Compose stand-in's EnterTransition, which implements it.
 */
public interface zm0 {
}
