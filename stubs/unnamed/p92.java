package unnamed;

/**
 * Stands in for Jetpack Compose's CompositionLocalMap under its obfuscated name p92 (CountrySheet),
 * joined to the Compose stand-in's LocalMap, which implements it.
 */
public interface p92 {
}
