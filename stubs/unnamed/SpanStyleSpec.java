package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's SpanStyle: the character-level part of a text style. */
public final class SpanStyleSpec {
    public final long color;
    /** The colour as SpanStyle.textForegroundStyle. */
    public final TextForegroundStyle foreground;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    /** The font feature settings (CSS font-feature-settings syntax), or null. */
    public final String fontFeatures;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform geometricTransform;
    public final long background;
    public final TextDecoration decoration;
    public final Shadow shadow;

    /**
     * SpanStyle's constructor with defaults, as the compiled code passes it: a set bit in mask
     * leaves that argument at its default (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 4
     * fontSynthesis, 6 fontFeatureSettings, 7 letterSpacing, 8 baselineShift, 9 transform, 11
     * background, 12 decoration, 13 shadow). Font family and locales are not kept: this stand-in
     * draws nothing.
     */
    public SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, Object localeList, long background, TextDecoration textDecoration,
            Shadow shadow, int mask) {
        // A defaulted colour or background becomes 0L here, where Compose uses Color.Unspecified.
        // In Compose's packing, 0L is Color.Transparent, which merge below treats as unspecified.
        this((mask & 1) != 0 ? 0L : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 0x10) != 0 ? null : fontSynthesis,
                (mask & 0x40) != 0 ? null : fontFeatureSettings, (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : baselineShift, (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x800) != 0 ? 0L : background, (mask & 0x1000) != 0 ? null : textDecoration,
                (mask & 0x2000) != 0 ? null : shadow);
    }

    SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, long letterSpacing, long background) {
        this(color, fontSize, fontWeight, null, null, null, letterSpacing, null, null, background, null, null);
    }

    SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            String fontFeatures, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform geometricTransform,
            long background, TextDecoration decoration, Shadow shadow) {
        this.color = color;
        this.foreground = new TextForegroundStyle(color);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatures = fontFeatures;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    /** SpanStyle.merge: other's specified attributes over this one's (unspecified: colour 0, TextUnits.UNSPECIFIED, no weight); null keeps this. */
    public SpanStyleSpec merge(SpanStyleSpec other) {
        if (other == null) {
            return this;
        }
        // Unlike Compose, which merges every attribute, this carries over only colour, font size,
        // weight, letter spacing and background. Font style, synthesis, feature settings, baseline
        // shift, transform, decoration and shadow come out null even when set on either style.
        return new SpanStyleSpec(other.color != 0L ? other.color : color,
                other.fontSize != TextUnits.UNSPECIFIED ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.letterSpacing != TextUnits.UNSPECIFIED ? other.letterSpacing : letterSpacing,
                other.background != 0L ? other.background : background);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleSpec)) {
            return false;
        }
        SpanStyleSpec that = (SpanStyleSpec) other;
        return color == that.color && fontSize == that.fontSize && Objects.equals(fontWeight, that.fontWeight)
                && Objects.equals(fontStyle, that.fontStyle) && Objects.equals(fontSynthesis, that.fontSynthesis)
                && Objects.equals(fontFeatures, that.fontFeatures) && letterSpacing == that.letterSpacing
                && Objects.equals(baselineShift, that.baselineShift) && Objects.equals(geometricTransform, that.geometricTransform)
                && background == that.background && Objects.equals(decoration, that.decoration) && Objects.equals(shadow, that.shadow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFeatures, letterSpacing, baselineShift,
                geometricTransform, background, decoration, shadow);
    }
}
