package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's TypefaceRequest: the family, weight, style (1 italic) and synthesis options (FontSynthesis flags) asked for.
 */
public final class ResolveParams {
    public final FontFamily family;
    public final Weight weight;
    public final int style;
    public final Object options;

    public ResolveParams(FontFamily family, Weight weight, int style, Object options) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.options = options;
    }
}
