package unnamed;

/** The Zap page's colours: the backdrop behind the video and its buttons, and the highlight of the inline buttons. */
public final class ZapControlsColors {
    public static final long BACKDROP = ColorValue.fromArgb(0xFF000000L);
    public static final long HIGHLIGHT = ColorValue.fromArgb(0xFFFFFFFFL);
    /** The texts and icons drawn over the video. */
    public static final long CONTENT = ColorValue.fromArgb(0xFFFFFFFFL);

    private ZapControlsColors() {
    }
}
