package unnamed;

/**
 * Stands in for material3's colour scheme tokens. The app sets no material theme, so a token
 * resolves to material3's default light scheme.
 */
public final class ThemeColors {
    /** DialogTokens.ActionLabelTextColor: the scheme's primary (0xFF6750A4 by default). */
    public static final ThemeColors ACTION_LABEL_COLOR = new ThemeColors(ColorValue.fromArgb(0xFF6750A4L));

    /** DialogTokens.ContainerColor: the scheme's surfaceContainerHigh (0xFFECE6F0 by default). */
    public static final ThemeColors CONTAINER_COLOR = new ThemeColors(ColorValue.fromArgb(0xFFECE6F0L));

    final long defaultColor;

    private ThemeColors(long defaultColor) {
        this.defaultColor = defaultColor;
    }

    public static long resolve(ThemeColors token, UiComposer composer) {
        return token.defaultColor;
    }
}
