package unnamed;

/** Stands in for Jetpack Compose's MutableState: setting a different value recomposes. */
public interface MutableValueState extends ReadableState {
    void setValue(Object value);
}
