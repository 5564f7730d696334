package unnamed;

import android.window.BackEvent;

/**
 * Stands in for the base of the activity back callback fragment (GuardedTask; androidx.activity,
 * probable), which no served class matches: its owner, its enabled flag and its four handlers.
 */
public abstract class TaskBase {
    public TaskOwner owner;
    public boolean enabled;

    public abstract void runOnce();

    public abstract void runNext();

    public abstract void onError(BackEvent error);

    public abstract void onCancel(BackEvent error);

    public void applyEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
