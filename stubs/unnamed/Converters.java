package unnamed;

/** Stands in for Jetpack Compose's Modifier.windowInsetsPadding. */
public final class Converters {
    private Converters() {
    }

    public static UiModifier insetsPadding(UiModifier modifier, InsetsValue insets) {
        return LayoutElement.append(modifier, "windowInsetsPadding", insets);
    }
}
