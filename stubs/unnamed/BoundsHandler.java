package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Jetpack Compose foundation's BringIntoViewRequestPriorityQueue: its pending requests (requester); request(r), as SwitchFunction kind 9 calls it on cancellation, takes r out.
 */
public final class BoundsHandler {
    public static final class Requests {
        public final List<BoundsRequest> pending = new ArrayList<>();

        public void request(BoundsRequest request) {
            pending.remove(request);
        }
    }

    public final Requests requester = new Requests();
}
