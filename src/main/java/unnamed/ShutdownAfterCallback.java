package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes one result to the wrapped callback, then shuts the executor down.
 */
public final class ShutdownAfterCallback extends XmlFontParser {
    public final XmlFontParser callback;

    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(XmlFontParser callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable e) {
        // The shutdown is in finally, so the pool stops even when the callback throws.
        ThreadPoolExecutor pool = this.executor;
        try {
            callback.onFailure(e);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public final void onSuccess(Result result) {
        ThreadPoolExecutor pool = this.executor;
        try {
            callback.onSuccess(result);
        } finally {
            pool.shutdown();
        }
    }
}
