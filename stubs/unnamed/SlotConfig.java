package unnamed;

/** Stands in for the config (unidentified Jetpack Compose type) of a SlotBinding; nothing of it is read. */
public final class SlotConfig {
    public SlotConfig() {
    }
}
