package unnamed;

/**
 * Stands in for the target that a back callback fragment (GuardedTask) of a kind other than 0
 * hands its config to.
 */
public interface TaskDispatcher {
    void dispatch(TaskConfig config);
}
