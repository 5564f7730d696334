package unnamed;

import okhttp3.internal.connection.RoutePlanner;

public final class CachingTask extends AsyncTask {
    public final RoutePlanner.Plan task;
    public final AttemptTracker cache;

    public CachingTask(String name, RoutePlanner.Plan task, AttemptTracker cache) {
        super(name, true);
        this.task = task;
        this.cache = cache;
    }

    @Override
    public final long runTask() {
        try {
            RoutePlanner.Plan task = this.task;
            RoutePlanner.ConnectResult result;
            try {
                // Any throwable from connect becomes an AttemptResult with code 2, so a result
                // always exists.
                result = task.connectTcp();
            } catch (Throwable th) {
                result = new RoutePlanner.ConnectResult(task, null, th);
            }
            AttemptTracker cache = this.cache;
            // The result is queued only while the task is still in inFlight; otherwise it is
            // discarded.
            if (cache.inFlight.contains(task)) {
                cache.results.put(result);
            }
            // Always returns -1 after a completed attempt.
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
