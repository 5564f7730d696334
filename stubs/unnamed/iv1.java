package unnamed;

/**
 * Stands in for Jetpack Compose's Modifier companion (the empty chain) under its obfuscated name iv1
 * (CountrySheet), joined to the Compose stand-in's BaseModifier, which implements it: b is
 * BaseModifier.EMPTY.
 */
public interface iv1 extends UiModifier {
    iv1 b = BaseModifier.EMPTY;
}
