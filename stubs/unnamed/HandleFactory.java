package unnamed;

/** Stands in for an unidentified factory role of ComposeDelegate (mode 14): it makes a Handle on its shared state. */
public interface HandleFactory {
    Handle createHandle();
}
