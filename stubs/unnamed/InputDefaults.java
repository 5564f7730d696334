package unnamed;

/** Stands in for Jetpack Compose's VisualTransformation.None. */
public final class InputDefaults {
    public static final InputTransform defaultTransform = new InputTransform();

    private InputDefaults() {
    }
}
