package unnamed;

/** The code's name for Jetpack Compose's Box(modifier): Box hands on to BoxLayouts.Box. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void Box(UiModifier modifier, UiComposer composer, int changed) { BoxLayouts.Box(modifier, composer, changed); }
}
