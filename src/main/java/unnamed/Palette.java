package unnamed;

/** App colours that are not part of the theme: the tint of an icon on a coloured disc. */
public final class Palette {
    public static final long ICON_TINT = ColorValue.fromArgb(0xFFFFFFFFL);
    private Palette() {
    }
}
