package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Stands in for ProcessLifecycleOwner's delayedPauseRunnable (androidx.lifecycle, lifecycle-process),
 * kind 21 of a merged lambda class: run after the pause delay, it dispatches ON_PAUSE when no
 * activity is resumed (pause sent = AppLifecycleObserver.pauseSent), then ON_STOP when none is
 * started either (stop sent = AppLifecycleObserver.isBackgrounded).
 */
public final class DelayedStop implements Runnable {
    public final AppLifecycleObserver owner;
    public final byte kind;

    public DelayedStop(AppLifecycleObserver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLifecycleObserver owner = this.owner;
        if (owner.resumeCount == 0) {
            owner.pauseSent = true;
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        owner.dispatchStopIfNeeded();
    }
}
