package unnamed;

/**
 * Stands in for Jetpack Compose's ExitTransition under its obfuscated name lo0 (CountrySheet),
 * joined to the Compose stand-in's ExitTransition, which implements it.
 */
public interface lo0 {
}
