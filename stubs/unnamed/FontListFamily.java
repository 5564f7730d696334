package unnamed;

import java.util.List;

/**
 * Stands in for Jetpack Compose ui-text's FontListFontFamily: a family given as its fonts (FontRequests).
 */
public final class FontListFamily extends FontFamily {
    public final List fonts;

    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}
