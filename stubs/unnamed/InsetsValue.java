package unnamed;

/**
 * Stands in for Jetpack Compose's WindowInsets. This stand-in draws no window, so the system bars,
 * the display cutout and the IME (never shown) take no space: every side is 0.
 */
public class InsetsValue {
    /** Insets of no size. */
    public static final InsetsValue ZERO = new InsetsValue();

    InsetsValue() {
    }

    public int getBottom(ScreenDensity density) {
        return 0;
    }
}
