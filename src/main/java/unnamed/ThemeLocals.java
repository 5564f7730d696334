package unnamed;

/**
 * The app theme's composition locals: its colours (AppColors, light unless ScaffoldHost provides
 * others) and its type scale (Typography).
 */
public final class ThemeLocals {
    public static final CompositionLocalKey LocalColors = new CompositionLocalKey(() -> AppColors.LIGHT);
    public static final CompositionLocalKey LocalTypography = new CompositionLocalKey(Typography::new);

    private ThemeLocals() {
    }
}
