package unnamed;

/** App colours that are not part of the theme: the tint of an icon on a coloured disc. */
public final class Palette {
    public static final long ICON_TINT = ColorValue.fromArgb(0xFFFFFFFFL);
    /** The code's name for ColorValue.TRANSPARENT. */
    public static final long TRANSPARENT = ColorValue.TRANSPARENT;

    private Palette() {
    }
}
