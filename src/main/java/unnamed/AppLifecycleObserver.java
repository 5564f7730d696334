package unnamed;

import android.os.Handler;

public final class AppLifecycleObserver implements LifecycleHolder {
    public static final AppLifecycleObserver INSTANCE = new AppLifecycleObserver();
    public int startCount;
    public int resumeCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean isBackgrounded = true;

    public final LifecycleTracker registry = new LifecycleTracker(this, true);
    public final DelayedStop delayedStop = new DelayedStop(this, (byte) 21);
    public final Reporter reporter = new Reporter(this);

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
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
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
    public final LifecycleTracker getLifecycle() {
        return registry;
    }
}
