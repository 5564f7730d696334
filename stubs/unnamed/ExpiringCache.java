package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;
import okhttp3.internal.concurrent.TaskRunner;

/**
 * Stands in for OkHttp's RealConnectionPool as ConnectionPool() makes it (5 idle connections kept
 * 5 minutes): it holds a real ConnectionPool of those settings, which runs on OkHttp's own runner.
 */
public final class ExpiringCache {
    public final ConnectionPool pool;

    public ExpiringCache(TaskRunner runner) {
        this.pool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
    }
}
