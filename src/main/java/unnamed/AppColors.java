package unnamed;

/**
 * The app theme's colours (packed Compose colours): the screen background, hairline dividers, the
 * selected and unselected nav items, body text and the accent (the Zap button, badges). LIGHT is
 * the default; DARK is the Zap tab's.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(
            ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFE5E5EAL), ColorValue.fromArgb(0xFF111114L),
            ColorValue.fromArgb(0xFF8A8A93L), ColorValue.fromArgb(0xFF111114L), ColorValue.fromArgb(0xFFFF3B30L));
    public static final AppColors DARK = new AppColors(
            ColorValue.fromArgb(0xFF0B0B0EL), ColorValue.fromArgb(0xFF26262CL), ColorValue.fromArgb(0xFFFFFFFFL),
            ColorValue.fromArgb(0xFF8E8E96L), ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFFF453AL));

    public final long background;
    public final long divider;
    public final long selectedColor;
    public final long unselectedColor;
    public final long textPrimary;
    public final long accent;

    public AppColors(long background, long divider, long selectedColor, long unselectedColor, long textPrimary, long accent) {
        this.background = background;
        this.divider = divider;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.textPrimary = textPrimary;
        this.accent = accent;
    }
}
