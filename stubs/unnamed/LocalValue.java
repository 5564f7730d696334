package unnamed;

/**
 * Stands in for Jetpack Compose's CompositionLocal as the code's LocalValue: a CompositionLocalKey
 * made with no default, so reading it where no value is provided fails (compositionLocalOf's
 * "not present" error).
 */
public class LocalValue extends CompositionLocalKey {
    public LocalValue() {
        super(() -> {
            throw new IllegalStateException("CompositionLocal not present");
        });
    }
}
