package unnamed;

import android.os.Handler;

/**
 * Stands in for kotlinx-coroutines-android's HandlerContext as its delay's cancellation reads it: the handler.
 */
public final class DelayedRunner {
    public final Handler handler;

    public DelayedRunner(Handler handler) {
        this.handler = handler;
    }
}
