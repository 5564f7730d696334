package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the unidentified tracker that SwitchFunction kind 5 attaches a handle to: the handles attached, in order.
 */
public final class TouchState {
    public final List<Object> handles = new ArrayList<>();

    public static void addTo(TouchState tracker, Object handle) {
        tracker.handles.add(handle);
    }
}
