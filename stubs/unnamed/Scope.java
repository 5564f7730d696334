package unnamed;

/**
 * Stands in for the unidentified scope SwitchFunction kind 5 makes on a scheduler: the owner of the GuardedTask it adds.
 */
public final class Scope implements TaskOwner {
    public final Scheduler scheduler;
    public final Object parent;

    public Scope(Scheduler scheduler, Object parent) {
        this.scheduler = scheduler;
        this.parent = parent;
    }
}
