package unnamed;

/** Stands in for Jetpack Compose's State under the name StateDelegate implements: a ReadableState. */
public interface StateValue extends ReadableState {
}
