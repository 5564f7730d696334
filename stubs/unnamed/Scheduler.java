package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the unidentified scheduler of SwitchFunction kind 5: its task list.
 */
public final class Scheduler {
    public final List<Object> tasks = new ArrayList<>();
}
