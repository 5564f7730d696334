package unnamed;

/** Stands in for the host whose controller a kind-0 back callback fragment (GuardedTask) runs. */
public final class TaskHost {
    public final Runnable controller;

    public TaskHost(Runnable controller) {
        this.controller = controller;
    }
}
