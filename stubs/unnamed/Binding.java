package unnamed;

/** Stands in for Jetpack Compose's TextInputSession: while it is the service's open session, a new value goes to the platform service. */
public final class Binding {
    private final Registry registry;
    private final Binder binder;

    public Binding(Registry registry, Binder binder) {
        this.registry = registry;
        this.binder = binder;
    }

    public void updateState(Object oldValue, Object newValue) {
        if (registry.holder.get() == this) {
            binder.value = (TextFieldValueData) newValue;
        }
    }
}
