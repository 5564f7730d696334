package unnamed;

/** Stands in for the unidentified completion value SwitchFunction kind 4 is called with (it is not read). */
public interface Completion {
}
