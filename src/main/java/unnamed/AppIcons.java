package unnamed;

/**
 * The app's icons as vectors. icon(INSTANCE, icon, strokeWidth, mask) is the icon's paths with the
 * given stroke width, filled; mask bit 2 takes the icon's own stroke width instead, bit 4 its own
 * fill (so 6 is the icon as drawn by default, and 2 its filled, selected look).
 */
public final class AppIcons {
    public static final AppIcons INSTANCE = new AppIcons();

    private AppIcons() {
    }

    public static IconVector icon(AppIcons icons, Icon icon, float strokeWidth, int mask) {
        float stroke = (mask & 2) != 0 ? icon.strokeWidth : strokeWidth;
        boolean filled = (mask & 4) != 0 ? icon.filled : true;
        return new IconVector(icon.name(), icon.paths, stroke, filled);
    }
}
