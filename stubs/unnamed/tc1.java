package unnamed;

/**
 * Stands in for the type of Jetpack Compose's ComposeUiNode.Constructor under its obfuscated name tc1
 * (CountrySheet), joined to the Compose stand-in's NodeConstructor, which extends it.
 */
public interface tc1 {
}
