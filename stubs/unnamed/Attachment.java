package unnamed;

/**
 * Stands in for the unidentified attachment of SwitchFunction kind 5: the handle to attach and the scheduler whose task list takes a GuardedTask for it.
 */
public final class Attachment {
    public Object handle;
    public Scheduler scheduler;
}
