package unnamed;

/** Holds the target that a NotifyRunnable notifies. */
public final class DispatchHolder {
    public final Object target;

    public DispatchHolder(Object target) {
        this.target = target;
    }
}
