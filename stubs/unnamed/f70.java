package unnamed;

/**
 * Stands in for Jetpack Compose's CubicBezierEasing under its obfuscated name f70 (CountrySheet): the
 * Compose stand-in's RgbColor, built under CountrySheet's name.
 */
public final class f70 extends RgbColor {
    public f70(float a, float b, float c) {
        super(a, b, c);
    }
}
