package unnamed;

/** Stands in for Jetpack Compose's ImeOptions: the keyboard options an input session starts with (none are read here). */
public final class HostContext {
    public HostContext() {
    }
}
