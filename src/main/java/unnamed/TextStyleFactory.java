package unnamed;

/**
 * The builders of the app's type scale (Typography): a size in sp with either a line height and
 * letter spacing relative to the size, or a weight and a letter spacing in sp.
 */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    /** Line height size × lineHeight, letter spacing letterSpacingEm of the size; no weight. */
    public static TextStyle fromSizeAndSpacing(double size, double lineHeight, double letterSpacingEm) {
        return new TextStyle(0L, TextUnits.sp((float) size), null, null, TextUnits.sp((float) (size * letterSpacingEm)),
                null, 0, TextUnits.sp((float) (size * lineHeight)), 0x8005);
    }

    /**
     * Mask bit 1 leaves the weight at normal (400), bit 2 the letter spacing unspecified (every
     * caller sets it); the line height stays unspecified.
     */
    public static TextStyle fromSizeAndWeight(double size, int weight, int mask) {
        return new TextStyle(0L, TextUnits.sp((float) size), new FontWeights((mask & 2) != 0 ? 400 : weight), null, 0L,
                null, 0, 0L, 0x28081);
    }

    /** Letter spacing in sp; the line height stays unspecified. */
    public static TextStyle fromSizeWeightSpacing(double size, int weight, double letterSpacing) {
        return new TextStyle(0L, TextUnits.sp((float) size), new FontWeights(weight), null,
                TextUnits.sp((float) letterSpacing), null, 0, 0L, 0x28001);
    }
}
