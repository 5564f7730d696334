package unnamed;

/**
 * Stands in for Jetpack Compose UI's semantics property setters as SwitchFunction kind 20 uses them: selected, and the state description.
 */
public final class SessionActivator {
    private SessionActivator() {
    }

    public static void setActive(SemanticsReceiver receiver, boolean selected) {
        Semantics.setSelected(receiver, selected);
    }

    public static void setFresh(SemanticsReceiver receiver, String description) {
        Semantics.setStateDescription(receiver, description);
    }
}
