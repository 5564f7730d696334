package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for two Jetpack Compose helpers under one name: CompositionLocalConsumerModifierNode's
 * currentValueOf (the local's value where the node's layout node sits in the composition), and
 * ui-text's synthesizeTypeface (resolve).
 */
public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    /** The value provided at the node's layout node; a detached node sees the local's default. */
    public static Object currentValueOf(FormatBase node, CompositionLocalKey key) {
        UiNode layoutNode = node.layoutNode;
        LocalMap locals = layoutNode == null ? null : layoutNode.localMap;
        return locals == null ? key.defaultValue() : locals.get(key);
    }

    /**
     * Jetpack Compose ui-text's synthesizeTypeface: a loaded typeface made bold when a weight of 600
     * or more is asked of a lighter font, and italic when italic (style 1) is asked, as far as the
     * synthesis flags (options: 1 weight, 2 style; anything else all) allow. The font's own style
     * is taken as upright. Other font values pass unchanged.
     */
    public static Object resolve(Object options, Object font, FontRequest request, Weight weight, int style) {
        if (!(font instanceof Typeface)) {
            return font;
        }
        int synthesis = options instanceof Integer ? ((Integer) options).intValue() : 0xFFFF;
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && request.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return font;
        }
        return Typeface.create((Typeface) font, bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : Typeface.ITALIC);
    }
}
