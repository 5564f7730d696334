package unnamed;

/** Stands in for Jetpack Compose's VisualTransformation; nothing is drawn, so it is only carried. */
public final class InputTransform {
    InputTransform() {
    }
}
