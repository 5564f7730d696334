package unnamed;

/** The code's name for Jetpack Compose's Color(argb): fromArgb hands on to ColorValue.fromArgb. */
public final class XmlFontParser {
    private XmlFontParser() {
    }

    public static long fromArgb(long argb) { return ColorValue.fromArgb(argb); }
}
