package unnamed;

/** Stands in for Jetpack Compose's ImeOptions. */
public final class KeyboardConfig {
    public static final KeyboardConfig DEFAULT = new KeyboardConfig(false, 0, true, 1, 1, LocaleSet.EMPTY);

    final boolean singleLine;
    final int capitalization;
    final boolean autoCorrect;
    final int keyboardType;
    final int imeAction;
    final LocaleSet locales;

    /**
     * Takes no platform IME options, which Compose's ImeOptions also carries.
     */
    public KeyboardConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleSet locales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.locales = locales;
    }
}
