package unnamed;

/** Stands in for the owner a back callback fragment (GuardedTask) is registered with. */
public interface TaskOwner {
}
