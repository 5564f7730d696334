package unnamed;

/**
 * Stands in for Jetpack Compose's LocalView, LocalContext, LocalConfiguration, LocalFocusManager
 * and LocalSoftwareKeyboardController; the host provides them at the root.
 */
public final class PlatformLocals {
    public static final CompositionLocalKey LOCAL_VIEW = required("LocalView");
    public static final CompositionLocalKey LOCAL_CONTEXT = required("LocalContext");
    public static final CompositionLocalKey LOCAL_CONFIGURATION = required("LocalConfiguration");
    public static final CompositionLocalKey LOCAL_FOCUS_MANAGER = required("LocalFocusManager");
    public static final CompositionLocalKey LOCAL_SOFTWARE_KEYBOARD_CONTROLLER = required("LocalSoftwareKeyboardController");

    private PlatformLocals() {
    }

    static CompositionLocalKey required(String name) {
        return new CompositionLocalKey(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
