package unnamed;

import okhttp3.internal.concurrent.Task;

/**
 * Stands in for okhttp3.internal.concurrent.Task as the OkHttp fragments name it: the real Task,
 * whose runOnce() is handed on to runTask().
 */
public abstract class AsyncTask extends Task {
    public AsyncTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long runTask();

    @Override
    public final long runOnce() {
        return runTask();
    }
}
