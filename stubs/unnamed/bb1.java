package unnamed;

/**
 * Stands in for Jetpack Compose's padding modifiers under the obfuscated name bb1: Z hands on to the
 * Compose stand-in's Boxes.paddingSymmetric(modifier, h, v, mask), Y to paddingSymmetric(modifier, h, v),
 * b0 to paddingDefault(modifier, start, top, end, bottom, mask), a0 to padding(modifier, start, top,
 * end, bottom); i (PaddingValues with default arguments) to Boxes.paddingValues.
 */
public final class bb1 {
    private bb1() {
    }

    public static UiModifier Z(lv1 modifier, float horizontal, float vertical, int mask) {
        return Boxes.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier Y(lv1 modifier, float horizontal, float vertical) {
        return Boxes.paddingSymmetric((UiModifier) modifier, horizontal, vertical);
    }

    public static UiModifier b0(lv1 modifier, float start, float top, float end, float bottom, int mask) {
        return Boxes.paddingDefault((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier a0(lv1 modifier, float start, float top, float end, float bottom) {
        return Boxes.padding((UiModifier) modifier, start, top, end, bottom);
    }

    public static PaddingValues i(float start, float top, float bottom, int mask) {
        return Boxes.paddingValues(start, top, bottom, mask);
    }
}
