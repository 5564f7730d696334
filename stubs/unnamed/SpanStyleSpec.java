package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's SpanStyle: the character-level part of a text style. */
public final class SpanStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final long letterSpacing;
    public final long background;

    /**
     * SpanStyle's constructor with defaults, as the compiled code passes it: a set bit in mask
     * leaves that argument at its default (bit 0 color, 1 fontSize, 2 fontWeight, 7
     * letterSpacing, 11 background). Font style, synthesis, family, features, baseline shift,
     * transform, locales, decoration and shadow are not kept: this stand-in draws nothing.
     */
    public SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this((mask & 1) != 0 ? 0L : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 0x800) != 0 ? 0L : background);
    }

    SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, long letterSpacing, long background) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.background = background;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleSpec)) {
            return false;
        }
        SpanStyleSpec that = (SpanStyleSpec) other;
        return color == that.color && fontSize == that.fontSize && Objects.equals(fontWeight, that.fontWeight)
                && letterSpacing == that.letterSpacing && background == that.background;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, letterSpacing, background);
    }
}
