package unnamed;

/** Stands in for Jetpack Compose's State: a value that a composition reads. */
public interface ReadableState {
    Object getValue();
}
