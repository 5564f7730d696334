package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's FontFamily.
 */
public abstract class FontFamily {
}
