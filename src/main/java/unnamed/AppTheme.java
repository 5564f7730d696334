package unnamed;

/** The activity screens' name for the theme's colours local: ThemeLocals.LocalColors itself. */
public final class AppTheme {
    public static final CompositionLocalKey localColors = ThemeLocals.LocalColors;

    private AppTheme() {
    }
}
