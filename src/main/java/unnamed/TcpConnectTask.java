package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.connection.RoutePlanner;

public final class TcpConnectTask extends Task {
    public final RoutePlanner.Plan plan;
    public final AttemptTracker tracker;

    public TcpConnectTask(String name, RoutePlanner.Plan plan, AttemptTracker tracker) {
        super(name, true);
        this.plan = plan;
        this.tracker = tracker;
    }

    @Override
    public final long runOnce() {
        try {
            RoutePlanner.Plan plan = this.plan;
            RoutePlanner.ConnectResult result;
            try {
                // Any throwable from connectTcp becomes a ConnectResult that carries it, so a result
                // always exists.
                result = plan.connectTcp();
            } catch (Throwable th) {
                result = new RoutePlanner.ConnectResult(plan, null, th);
            }
            AttemptTracker tracker = this.tracker;
            // The result is queued only while the plan is still in inFlight; otherwise it is
            // discarded.
            if (tracker.inFlight.contains(plan)) {
                tracker.results.put(result);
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
