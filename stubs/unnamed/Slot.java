package unnamed;

/** Stands in for a Jetpack Compose holder (unidentified) that a DisposableEffect gives a binding while it is composed (DispatchTask2 kind 5). */
public final class Slot {
    public SlotBinding binding;

    public Slot() {
    }
}
