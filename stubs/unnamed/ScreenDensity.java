package unnamed;

/** Stands in for Jetpack Compose's Density. */
public interface ScreenDensity {
    /** Dp.roundToPx(). */
    int roundToPx(float dp);

    /** A size in sp that the font scale does not enlarge: value / fontScale, as sp. */
    long unscaledSp(float value);
}
