package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Jetpack Compose's TextInputService: the platform service and the input session open now. */
public final class Registry {
    public final Binder binder;
    public final AtomicReference<Binding> holder = new AtomicReference<>();

    public Registry(Binder binder) {
        this.binder = binder;
    }
}
