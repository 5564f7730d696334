package unnamed;

/** Stands in for the unidentified dispatcher that SwitchFunction kinds 0, 11 and 14 hand an event or token to. */
public interface Dispatcher {
    void dispatch(Object event);
}
