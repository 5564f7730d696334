package unnamed;

/**
 * Stands in for Jetpack Compose's cached Modifier.fillMaxSize() element; its size modifiers hand on to
 * SizeModifiers.
 */
public final class Sizes {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier("Both", 1f);

    private Sizes() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) { return SizeModifiers.fillMaxWidth(modifier, fraction); }

    public static UiModifier size(UiModifier modifier, float size) { return SizeModifiers.size(modifier, size); }

    public static UiModifier height(UiModifier modifier, float height) { return SizeModifiers.height(modifier, height); }
}
