package unnamed;

/** Stands in for Jetpack Compose ui-text's PlatformFontLoader: loads a font, blocking (null if it cannot). */
public interface FontLoader {
    Object load(FontRequest font);
}
