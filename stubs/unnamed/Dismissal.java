package unnamed;

/**
 * Stands in for the DisposableEffectResult of Jetpack Compose UI's Popup position effect (SwitchFunction kind 2): onDispose {} does nothing.
 */
public final class Dismissal implements DisposableEffectResult {
    public final byte kind;

    public Dismissal(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
