package unnamed;

import java.util.Objects;

/**
 * Stands in for Jetpack Compose's TextStyle: size, weight, colour, spacing, alignment and line
 * height. In the masked constructor and copy, a set bit leaves that argument at its default (or,
 * for copy, at the style's value): bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15
 * textAlign, 17 lineHeight.
 */
public final class TextStyle {
    public final SpanStyleSpec span;
    public final ParagraphStyleSpec paragraph;

    public TextStyle(long color, long fontSize, FontWeights fontWeight, Object fontStyle, long letterSpacing, Object fontFamily,
            int textAlign, long lineHeight, int mask) {
        this(new SpanStyleSpec((mask & 1) != 0 ? 0L : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, 0L),
                new ParagraphStyleSpec((mask & 0x8000) != 0 ? null : new TextAlign(textAlign),
                        (mask & 0x20000) != 0 ? TextUnits.UNSPECIFIED : lineHeight));
    }

    TextStyle(SpanStyleSpec span, ParagraphStyleSpec paragraph) {
        this.span = span;
        this.paragraph = paragraph;
    }

    /** TextStyle.copy with defaults. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeights fontWeight, Object fontStyle,
            long letterSpacing, Object fontFamily, long lineHeight, Object lineHeightStyle, int mask) {
        SpanStyleSpec span = style.span;
        return new TextStyle(
                new SpanStyleSpec((mask & 1) != 0 ? span.color : color, (mask & 2) != 0 ? span.fontSize : fontSize,
                        (mask & 4) != 0 ? span.fontWeight : fontWeight, (mask & 0x80) != 0 ? span.letterSpacing : letterSpacing,
                        span.background),
                new ParagraphStyleSpec(style.paragraph.textAlign, (mask & 0x20000) != 0 ? style.paragraph.lineHeight : lineHeight));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && span.equals(((TextStyle) other).span)
                && paragraph.equals(((TextStyle) other).paragraph);
    }

    @Override
    public int hashCode() {
        return Objects.hash(span, paragraph);
    }
}
