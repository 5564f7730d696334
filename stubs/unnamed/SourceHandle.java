package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the unidentified source SwitchFunction kind 5 creates a fresh tracker state from: the states it created.
 */
public final class SourceHandle {
    public final List<TouchState> states = new ArrayList<>();

    public TouchState create() {
        TouchState state = new TouchState();
        states.add(state);
        return state;
    }
}
