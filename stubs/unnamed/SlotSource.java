package unnamed;

/** Stands in for the source (unidentified Jetpack Compose type) of a SlotBinding; nothing of it is read. */
public final class SlotSource {
    public SlotSource() {
    }
}
