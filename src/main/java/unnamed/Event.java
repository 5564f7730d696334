package unnamed;

/** The event a Startable is given in onEvent. */
public interface Event {
}
