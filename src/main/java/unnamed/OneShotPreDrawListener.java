package unnamed;

import android.view.ViewTreeObserver;
import coil3.size.Size;
import kotlinx.coroutines.CancellableContinuation;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeSource view;
    public final ViewTreeObserver observer;
    public final CancellableContinuation<? super Size> callback;
    public boolean fired;

    public OneShotPreDrawListener(ViewSizeSource view, ViewTreeObserver observer, CancellableContinuation<? super Size> callback) {
        this.view = view;
        this.observer = observer;
        this.callback = callback;
    }

    /**
     * Stays registered until readSize returns a non-null size, then unregisters itself and
     * delivers that size once.
     */
    @Override
    public final boolean onPreDraw() {
        ViewSizeSource view = this.view;
        Size size = view.readSize();
        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // A stored observer that is no longer alive cannot remove listeners, so the view's
            // current observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                view.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // fired keeps the callback to one delivery even if another pre-draw pass reaches here.
            if (!this.fired) {
                this.fired = true;
                this.callback.resumeWith(size);
            }
        }
        // Always true, so the pending draw is never cancelled.
        return true;
    }
}
