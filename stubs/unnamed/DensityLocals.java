package unnamed;

/** Stands in for Jetpack Compose's LocalDensity; the host provides the display's. */
public final class DensityLocals {
    public static final CompositionLocalKey LocalDensity = PlatformLocals.required("LocalDensity");

    private DensityLocals() {
    }
}
