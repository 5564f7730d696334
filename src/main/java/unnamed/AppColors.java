package unnamed;

/**
 * The app theme's colours (packed Compose colours): the screen background, hairline dividers, the
 * selected and unselected nav items, body text and the accent (the Zap button, badges, the sheet's
 * check mark); the primary colour (buttons, unread dots), the danger colour, the neutral icon tint
 * and the disc behind an icon, the emphasised and secondary texts, the unread row's background and
 * the sheet's surface. LIGHT is the default; DARK is the Zap tab's.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(
            ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFE5E5EAL), ColorValue.fromArgb(0xFF111114L),
            ColorValue.fromArgb(0xFF8A8A93L), ColorValue.fromArgb(0xFF111114L), ColorValue.fromArgb(0xFFFF3B30L),
            ColorValue.fromArgb(0xFF007AFFL), ColorValue.fromArgb(0xFFC4161CL), ColorValue.fromArgb(0xFF6E6E76L),
            ColorValue.fromArgb(0xFFEFEFF4L), ColorValue.fromArgb(0xFF000000L), ColorValue.fromArgb(0xFF6C6C74L),
            ColorValue.fromArgb(0xFFE8F1FFL), ColorValue.fromArgb(0xFFF9F9FBL));
    public static final AppColors DARK = new AppColors(
            ColorValue.fromArgb(0xFF0B0B0EL), ColorValue.fromArgb(0xFF26262CL), ColorValue.fromArgb(0xFFFFFFFFL),
            ColorValue.fromArgb(0xFF8E8E96L), ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFFF453AL),
            ColorValue.fromArgb(0xFF0A84FFL), ColorValue.fromArgb(0xFFFF6B60L), ColorValue.fromArgb(0xFFA1A1AAL),
            ColorValue.fromArgb(0xFF2C2C32L), ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFA1A1AAL),
            ColorValue.fromArgb(0xFF13243BL), ColorValue.fromArgb(0xFF1C1C21L));

    public final long background;
    public final long divider;
    public final long selectedColor;
    public final long unselectedColor;
    public final long textPrimary;
    public final long accent;
    public final long primary;
    public final long danger;
    public final long iconNeutral;
    public final long iconBackground;
    public final long textEmphasis;
    public final long textSecondary;
    public final long unreadBackground;
    public final long surface;

    public AppColors(long background, long divider, long selectedColor, long unselectedColor, long textPrimary, long accent,
            long primary, long danger, long iconNeutral, long iconBackground, long textEmphasis, long textSecondary,
            long unreadBackground, long surface) {
        this.background = background;
        this.divider = divider;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.textPrimary = textPrimary;
        this.accent = accent;
        this.primary = primary;
        this.danger = danger;
        this.iconNeutral = iconNeutral;
        this.iconBackground = iconBackground;
        this.textEmphasis = textEmphasis;
        this.textSecondary = textSecondary;
        this.unreadBackground = unreadBackground;
        this.surface = surface;
    }
}
