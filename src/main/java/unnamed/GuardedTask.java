/*
 * Keeps a task whose enabled state depends on both a caller request and its configuration's
 * repeatable flag, and whose runNext hands control to the configured target. Kind 0 runs the
 * target host's controller, and any other kind passes the whole config to a dispatcher. runOnce,
 * onError and onCancel have only a default case that returns.
 */
package unnamed;

import android.window.BackEvent;
import androidx.activity.BackEventCompat;

public final class GuardedTask extends TaskBase {
    public final TaskConfig config;
    public boolean enabledRequested;

    public GuardedTask(TaskConfig config, TaskOwner owner) {
        super();
        boolean repeatable = config.repeatable;
        this.owner = owner;
        this.enabled = repeatable;
        this.config = config;
        // The task starts as requested-enabled, but it is enabled only when the config is
        // repeatable.
        enabledRequested = true;
    }

    @Override
    public final void runOnce() {
        switch (config.kind) {
            default:
                return;
        }
    }

    @Override
    public final void runNext() {
        TaskConfig config = this.config;
        switch (config.kind) {
            case 0: {
                ((TaskHost) config.target).controller.run();
                break;
            }
            default: {
                ((TaskDispatcher) config.target).dispatch(config);
                break;
            }
        }
    }

    @Override
    public final void onError(BackEvent backEvent) {
        new BackEventCompat(backEvent);
        switch (config.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onCancel(BackEvent backEvent) {
        new BackEventCompat(backEvent);
        switch (config.kind) {
            default:
                return;
        }
    }

    /**
     * Records the request even when it cannot take effect, so setEnabled(true) on a non-repeatable
     * config stores true but leaves the task disabled.
     */
    public final void setEnabled(boolean requested) {
        this.enabledRequested = requested;
        applyEnabled(requested && config.repeatable);
    }
}
