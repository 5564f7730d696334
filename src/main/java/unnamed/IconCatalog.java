package unnamed;

/** The activity screens' name for the app's icon builder: iconWithDefaults is AppIcons.icon. */
public final class IconCatalog {
    public static final IconCatalog INSTANCE = new IconCatalog();

    private IconCatalog() {
    }

    public static IconVector iconWithDefaults(IconCatalog icons, Icon icon, float strokeWidth, int mask) {
        return AppIcons.icon(AppIcons.INSTANCE, icon, strokeWidth, mask);
    }
}
