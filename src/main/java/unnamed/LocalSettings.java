package unnamed;

/** The app's settings as composition locals: tvMode is true on a TV (D-pad) device, where moves jump instead of animating. */
public final class LocalSettings {
    public static final CompositionLocalKey tvMode = new CompositionLocalKey(() -> Boolean.FALSE);

    private LocalSettings() {
    }
}
