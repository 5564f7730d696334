package unnamed;

/**
 * Stands in for the type of Jetpack Compose's node setters (ComposeUiNode.SetModifier and the
 * others) under its obfuscated name q00 (CountrySheet), joined to the Compose stand-in's NodeSetter,
 * which extends it.
 */
public interface q00 {
}
