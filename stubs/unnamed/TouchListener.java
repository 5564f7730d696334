package unnamed;

/** Stands in for Jetpack Compose UI's PointerInputModifier: a modifier element that takes pointer input through its filter. */
public interface TouchListener extends UiModifier {
}
