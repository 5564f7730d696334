package unnamed;

/** Stands in for OkHttp's TaskRunner.INSTANCE (DEFAULT), the runner a connection pool cleans up on. */
public final class TimeProvider {
    public static final TimeProvider DEFAULT = new TimeProvider();

    private TimeProvider() {
    }
}
