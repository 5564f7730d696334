package unnamed;

/** Stands in for the provider (unidentified Jetpack Compose type) of a SlotBinding; nothing of it is read. */
public final class SlotProvider {
    public SlotProvider() {
    }
}
