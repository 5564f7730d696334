package unnamed;

/** Stands in for Jetpack Compose's Spacer under the obfuscated name q51: h hands on to the Compose stand-in's LayoutHelpers.Spacer. */
public final class q51 {
    private q51() {
    }

    public static void h(UiComposer composer, lv1 modifier) {
        LayoutHelpers.Spacer(composer, (UiModifier) modifier);
    }
}
