package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

/**
 * Stands in for ProcessLifecycleOwner's initializationListener (androidx.lifecycle,
 * lifecycle-process), which ReportFragment calls for an activity: a started activity is counted and
 * the first one since the app was stopped dispatches ON_START (activityStarted); a resumed one goes to
 * AppLifecycleObserver.activityResumed.
 */
public final class ProcessInitListener implements ReportFragment.ActivityInitializationListener {
    public final AppLifecycleObserver owner;

    public ProcessInitListener(AppLifecycleObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        AppLifecycleObserver owner = this.owner;
        owner.startCount++;
        if (owner.startCount == 1 && owner.isBackgrounded) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.isBackgrounded = false;
        }
    }

    @Override
    public void onResume() {
        owner.activityResumed();
    }
}
