package unnamed;

/** The code's name for Jetpack Compose's TextStyle.copy$default: copyWith hands on to TextStyle.copy. */
public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeights fontWeight, Object fontStyle,
            long letterSpacing, Object fontFamily, long lineHeight, Object lineHeightStyle, int mask) { return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, fontFamily, lineHeight, lineHeightStyle, mask); }
}
