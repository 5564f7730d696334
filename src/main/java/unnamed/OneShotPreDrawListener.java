/*
 * Turns view pre-draw callbacks into a single size for a suspended coroutine. Each pass asks the
 * resolver for a size and lets the draw go on. The first pass that gets a size removes this
 * listener and resumes the continuation.
 */
package unnamed;

import android.view.ViewTreeObserver;
import coil3.size.Size;
import kotlinx.coroutines.CancellableContinuation;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableContinuation<? super Size> callback;
    public boolean fired;

    public OneShotPreDrawListener(ViewSizeResolver resolver, ViewTreeObserver observer, CancellableContinuation<? super Size> callback) {
        this.resolver = resolver;
        this.observer = observer;
        this.callback = callback;
    }

    /**
     * Stays registered until getSize returns a non-null size, then unregisters itself and
     * delivers that size once.
     */
    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver resolver = this.resolver;
        Size size = resolver.getSize();
        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // A ViewTreeObserver that is no longer alive throws when used, so removal then goes
            // through the view's current observer.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                resolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // fired stops the continuation from being resumed a second time if another pre-draw
            // pass still arrives.
            if (!this.fired) {
                this.fired = true;
                this.callback.resumeWith(size);
            }
        }
        // Returning true lets the current draw proceed whether or not a size was found.
        return true;
    }
}
