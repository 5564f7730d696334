package unnamed;

/**
 * Stands in for Jetpack Compose's Alignment.Vertical under its obfuscated name km (CountrySheet),
 * joined to the Compose stand-in's VerticalAlign, which implements it.
 */
public interface km {
}
