package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's clip, offset, drawBehind, graphicsLayer and imePadding: nothing is drawn. */
public final class UiExtras {
    private UiExtras() {
    }

    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return LayoutElement.append(modifier, "clip", shape);
    }

    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return LayoutElement.append(modifier, "offset", x, y);
    }

    public static UiModifier drawBehind(UiModifier modifier, Function1 onDraw) {
        return LayoutElement.append(modifier, "drawBehind", onDraw);
    }

    public static UiModifier graphicsLayer(UiModifier modifier, float alpha, float scale, long transformOrigin, ShapeSpec shape,
            boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        return LayoutElement.append(modifier, "graphicsLayer", alpha);
    }

    /** The IME is never shown here, so there is no padding to add. */
    public static UiModifier imePadding(UiModifier modifier) {
        return modifier;
    }
}
