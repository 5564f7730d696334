package unnamed;

/**
 * Stands in for Jetpack Compose's Box measure policy under its obfuscated name vr1 (CountrySheet),
 * joined to the Compose stand-in's BoxMeasurePolicy, which implements it.
 */
public interface vr1 {
}
