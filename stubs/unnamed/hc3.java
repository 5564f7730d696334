package unnamed;

/**
 * Stands in for Jetpack Compose's material3 Text under the obfuscated name hc3.b (CountrySheet): it
 * hands on to the Compose stand-in's TextViews.text.
 */
public final class hc3 {
    private hc3() {
    }

    public static void b(String text, UiModifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            UiComposer composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
