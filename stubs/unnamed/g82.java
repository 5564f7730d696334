package unnamed;

/**
 * Stands in for Jetpack Compose's modifier helpers under the obfuscated name g82 (CountrySheet):
 * H hands on to the Compose stand-in's ModifierMaterializer.materialize, A to UiExtras.imePadding.
 */
public final class g82 {
    private g82() {
    }

    public static UiModifier H(UiComposer composer, lv1 modifier) {
        return ModifierMaterializer.materialize(composer, (UiModifier) modifier);
    }

    public static UiModifier A(lv1 modifier) {
        return UiExtras.imePadding((UiModifier) modifier);
    }
}
