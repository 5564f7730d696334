package unnamed;

/**
 * Stands in for Jetpack Compose's Alignment.Horizontal under its obfuscated name jm (CountrySheet),
 * joined to the Compose stand-in's HorizontalAlign, which implements it.
 */
public interface jm {
}
