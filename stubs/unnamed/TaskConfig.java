package unnamed;

/**
 * Stands in for the configuration a back callback fragment (GuardedTask) is built with: its kind,
 * the target its kind acts on (a TaskHost or a TaskDispatcher) and whether it may be enabled.
 */
public final class TaskConfig {
    public final int kind;
    public final Object target;
    public final boolean repeatable;

    public TaskConfig(int kind, Object target, boolean repeatable) {
        this.kind = kind;
        this.target = target;
        this.repeatable = repeatable;
    }
}
