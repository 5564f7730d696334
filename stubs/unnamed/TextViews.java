/*
 * Records only each Text node's text and modifier, ignoring the colour, size, style and line
 * limits material3 Text applies.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's material3 Text: a node that shows its text. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            UiComposer composer, int changed, int changed1, int mask) {
        UiNode node = composer.startNode("Text", modifier == null ? BaseModifier.EMPTY : modifier);
        node.text = text;
        composer.end(true);
    }

    public static void annotatedText(AnnotatedText text, UiModifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout,
            TextStyle style, UiComposer composer, int changed, int changed1, int mask) {
        text(text.text, modifier, color, fontSize, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}
