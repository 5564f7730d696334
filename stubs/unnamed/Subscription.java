package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's LegacyTextFieldState as a text field starts its input session:
 * whether the field has focus, its edit processor, its value and IME-action callbacks, and the
 * session once started.
 */
public final class Subscription {
    public final Source source;
    public final Function1 config;
    public final Function1 extras;
    public boolean active;
    public Binding binding;

    public Subscription(Source source, Function1 config, Function1 extras) {
        this.source = source;
        this.config = config;
        this.extras = extras;
    }

    public boolean isActive() {
        return active;
    }
}
