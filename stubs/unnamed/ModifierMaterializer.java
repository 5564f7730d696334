package unnamed;

/** Stands in for Jetpack Compose's materializeModifier: this stand-in has no composed modifiers. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
