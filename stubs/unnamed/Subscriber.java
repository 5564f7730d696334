package unnamed;

/**
 * Stands in for the unidentified subscriber of SwitchFunction kind 5: its tracker, if it has one, else the source a tracker state is created from.
 */
public final class Subscriber {
    public TouchState tracker;
    public SourceHandle source;
}
