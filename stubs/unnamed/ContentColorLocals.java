package unnamed;

/** Stands in for material3's LocalContentColor: black by default. */
public final class ContentColorLocals {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(() -> new ColorValue(ColorValue.BLACK));

    private ContentColorLocals() {
    }
}
