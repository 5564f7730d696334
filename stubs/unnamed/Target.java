package unnamed;

/** Stands in for the unidentified target SwitchFunction kind 3 updates with a resolved value. */
public interface Target {
    void update(Object value);
}
