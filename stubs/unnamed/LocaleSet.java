package unnamed;

/** Stands in for Jetpack Compose's LocaleList; the IME options here carry none. */
public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet();

    private LocaleSet() {
    }
}
