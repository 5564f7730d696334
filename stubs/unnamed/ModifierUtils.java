package unnamed;

/** The code's name for Jetpack Compose's materializeModifier: materialize hands on to ModifierMaterializer.materialize. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
}
