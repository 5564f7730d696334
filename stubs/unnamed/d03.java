package unnamed;

/**
 * Stands in for Jetpack Compose's size modifiers under the obfuscated name d03: d hands on to the
 * Compose stand-in's SizeModifiers.fillMaxWidth, e to SizeModifiers.height, h to SizeModifiers.size,
 * k to SizeModifiers.width; the field c is fillMaxSize (Sizes.FILL_MAX_SIZE).
 */
public final class d03 {
    public static final FillModifier c = Sizes.FILL_MAX_SIZE;

    private d03() {
    }

    public static UiModifier d(lv1 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth((UiModifier) modifier, fraction);
    }

    public static UiModifier e(lv1 modifier, float height) {
        return SizeModifiers.height((UiModifier) modifier, height);
    }

    public static UiModifier h(lv1 modifier, float size) {
        return SizeModifiers.size((UiModifier) modifier, size);
    }

    public static UiModifier k(lv1 modifier, float width) {
        return SizeModifiers.width((UiModifier) modifier, width);
    }
}
