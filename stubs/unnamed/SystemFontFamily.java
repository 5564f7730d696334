package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's GenericFontFamily (sans-serif, serif ...): a system family by name.
 */
public final class SystemFontFamily extends FontFamily {
    public final String name;

    public SystemFontFamily(String name) {
        this.name = name;
    }
}
