package unnamed;

/** Stands in for Jetpack Compose's size modifiers. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier("Horizontal", fraction));
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier("Vertical", fraction));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return LayoutElement.append(modifier, "size", width, height);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return LayoutElement.append(modifier, "width", width);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return LayoutElement.append(modifier, "height", height);
    }

    /** widthIn(max = ...) as the compiled code passes it (the minimum always defaulted). */
    public static UiModifier widthIn(UiModifier modifier, float max, int mask) {
        // mask is ignored here, so a mask that defaults max still passes the given value on; in
        // Compose a defaulted max is Dp.Unspecified.
        return LayoutElement.append(modifier, "widthIn", max);
    }
}
