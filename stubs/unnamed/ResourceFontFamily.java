package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's DefaultFontFamily (FontFamily.Default).
 */
public final class ResourceFontFamily extends FontFamily {
}
