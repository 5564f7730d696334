package unnamed;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import okhttp3.internal.connection.RoutePlanner;

/**
 * Stands in for okhttp3.internal.connection.FastFallbackExchangeFinder, whose plans in flight
 * (tcpConnectsInFlight) and finished connects (connectResults) are private there.
 */
public final class AttemptTracker {
    public final List<RoutePlanner.Plan> inFlight = new CopyOnWriteArrayList<>();
    public final BlockingQueue<RoutePlanner.ConnectResult> results = new LinkedBlockingDeque<>();
}
