package unnamed;

/** Stands in for Jetpack Compose foundation's ScrollableState: what a scrollable element scrolls. */
public interface ScrollableStateRef {
}
