package unnamed;

/** Stands in for Jetpack Compose's FontSynthesis: which of weight and style the platform may synthesize: none 0, weight 1, style 2, all 0xFFFF. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
