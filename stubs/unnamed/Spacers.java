package unnamed;

/** The code's name for Jetpack Compose's WindowInsets.Companion and Spacer: they hand on to LayoutHelpers. */
public final class Spacers {
    private Spacers() {
    }

    public static InsetsHolder insets(UiComposer composer) { return LayoutHelpers.windowInsets(composer); }

    public static void spacer(UiComposer composer, UiModifier modifier) { LayoutHelpers.Spacer(composer, modifier); }
}
