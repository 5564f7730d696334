package unnamed;

/** The code's name for Jetpack Compose's clip modifier: clip hands on to UiExtras.clip. */
public final class Launcher {
    private Launcher() {
    }

    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) { return UiExtras.clip(modifier, shape); }
}
