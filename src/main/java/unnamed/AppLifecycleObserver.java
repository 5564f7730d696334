package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import android.os.Handler;

public final class AppLifecycleObserver implements LifecycleOwner {
    public static final AppLifecycleObserver INSTANCE = new AppLifecycleObserver();
    public int startCount;
    public int resumeCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean isBackgrounded = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DelayedStop delayedStop = new DelayedStop(this, (byte) 21);
    public final ReportFragment.ActivityInitializationListener reporter = new ProcessInitListener(this);

    /**
     * Counts activations in resumeCount. Only the first one since the count was zero does
     * anything.
     */
    public final void onStart() {
        resumeCount = resumeCount + 1;

        if(resumeCount == 1) {
            // The very first activation dispatches ON_RESUME directly and does not touch the
            // handler.
            if(firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
                return;
            }

            // Later activations need handler to be set, or getClass throws. A pending delayed stop
            // is then cancelled.
            Handler handler = this.handler;

            handler.getClass();
            handler.removeCallbacks(delayedStop);
        }

        return;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
