package unnamed;

/** Stands in for material3's LocalRippleConfiguration: by default a configuration with no colour of its own. */
public final class ColorLocals {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(() -> new ColorOverride(16L));

    private ColorLocals() {
    }
}
