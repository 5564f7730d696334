package unnamed;

/**
 * Stands in for Jetpack Compose's Density under its obfuscated name yd0 (CountrySheet), joined to the
 * Compose stand-in's ScreenDensity, which extends it: V is Dp.roundToPx (ScreenDensity.roundToPx).
 */
public interface yd0 {
    default int V(float dp) {
        return ((ScreenDensity) this).roundToPx(dp);
    }
}
