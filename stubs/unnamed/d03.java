package unnamed;

/**
 * Stands in for Jetpack Compose's size modifiers under the obfuscated name d03: d hands on to the
 * Compose stand-in's SizeModifiers.fillMaxWidth, e to SizeModifiers.height.
 */
public final class d03 {
    private d03() {
    }

    public static UiModifier d(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier e(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
