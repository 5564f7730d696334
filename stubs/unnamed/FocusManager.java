package unnamed;

/** Stands in for Jetpack Compose's FocusManager: the focus is the text field the host types into. */
public final class FocusManager {
    private final Composition composition;

    FocusManager(Composition composition) {
        this.composition = composition;
    }

    public void clearFocus() {
        composition.focused = null;
    }
}
