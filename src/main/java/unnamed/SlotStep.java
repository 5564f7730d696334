package unnamed;

/** Kind 6: the result of DispatchTask2 kind 5; leaving clears the binding that kind 5 set on the slot. */
public final class SlotStep implements DisposableEffectResult {
    public final Slot slot;
    public final byte kind;

    public SlotStep(Slot slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        slot.binding = null;
    }
}
