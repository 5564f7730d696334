package unnamed;

/**
 * Stands in for Jetpack Compose's platform composition locals under the obfuscated name i20
 * (CountrySheet): h is LocalDensity (the Compose stand-in's DensityLocals.LocalDensity).
 */
public final class i20 {
    public static final CompositionLocalKey h = DensityLocals.LocalDensity;

    private i20() {
    }
}
