package unnamed;

/**
 * Stands in for Jetpack Compose's Column measure policy under its obfuscated name sy (CountrySheet),
 * joined to the Compose stand-in's ColumnMeasurePolicy, which implements it.
 */
public interface sy {
}
