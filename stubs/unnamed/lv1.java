package unnamed;

/**
 * Stands in for Jetpack Compose's Modifier under its obfuscated name lv1 (CountrySheet), joined to
 * the Compose stand-in's UiModifier, which extends it: c is Modifier.then (UiModifier.then).
 */
public interface lv1 {
    default lv1 c(lv1 other) {
        return ((UiModifier) this).then((UiModifier) other);
    }
}
