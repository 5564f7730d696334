package unnamed;

/** Stands in for the Jetpack Compose binding (unidentified) that DispatchTask2 kind 5 sets on a Slot: its source, provider and config. */
public final class SlotBinding {
    public final SlotSource source;
    public final SlotProvider provider;
    public final SlotConfig config;

    public SlotBinding(SlotSource source, SlotProvider provider, SlotConfig config) {
        this.source = source;
        this.provider = provider;
        this.config = config;
    }
}
