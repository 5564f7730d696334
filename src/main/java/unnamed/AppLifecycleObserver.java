package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AppLifecycleObserver implements LifecycleOwner {
    public static final AppLifecycleObserver INSTANCE = new AppLifecycleObserver();
    public int startCount;
    public int resumeCount;
    public Handler handler;
    public boolean pauseSent = true;
    public boolean isBackgrounded = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DelayedStop delayedStop = new DelayedStop(this, (byte) 21);
    public final ReportFragment.ActivityInitializationListener reporter = new ProcessInitListener(this);

    /**
     * Counts activations in resumeCount. Only the first one since the count was zero does
     * anything.
     */
    public final void activityResumed() {
        resumeCount = resumeCount + 1;

        if(resumeCount == 1) {
            // While a pause was sent (as before the very first activation), ON_RESUME is dispatched
            // directly and the handler is not touched.
            if(pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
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

    /**
     * Follows the app's activities (ProcessLifecycleOwner.attach): started and resumed ones go to
     * the reporter, paused and stopped ones to activityPaused and activityStopped.
     */
    public final void attach(Context context) {
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) { reporter.onStart(); }
            public void onActivityResumed(Activity activity) { reporter.onResume(); }
            public void onActivityPaused(Activity activity) { activityPaused(); }
            public void onActivityStopped(Activity activity) { activityStopped(); }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** When no activity is resumed any more, the delayed stop is posted. */
    public final void activityPaused() {
        resumeCount = resumeCount - 1;
        if (resumeCount == 0) {
            handler.postDelayed(delayedStop, 700);
        }
    }

    /** An activity stopped: the app may be stopped now. */
    public final void activityStopped() {
        startCount = startCount - 1;
        dispatchStopIfNeeded();
    }

    /** When no activity is started any more and the pause was sent, the app is stopped. */
    public final void dispatchStopIfNeeded() {
        if (startCount == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            isBackgrounded = true;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
