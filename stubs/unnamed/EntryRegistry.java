package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the unidentified registry SwitchFunction kind 22 adds keyed entries to.
 */
public final class EntryRegistry {
    public final List entries = new ArrayList();
}
