package unnamed;

/** Stands in for the unidentified sink SwitchFunction's default kind emits each value to. */
public interface Sink {
    void emit(Object value);
}
