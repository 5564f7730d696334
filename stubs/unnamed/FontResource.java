package unnamed;

/** Stands in for Jetpack Compose UI's ResourceFont: a font read from an app resource (font file or font family XML). */
public final class FontResource {
    public final int resId;

    public FontResource(int resId) {
        this.resId = resId;
    }
}
