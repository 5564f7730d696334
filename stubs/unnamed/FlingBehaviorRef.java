package unnamed;

/** Stands in for Jetpack Compose foundation's FlingBehavior: how a scroll goes on after the finger lifts. */
public interface FlingBehaviorRef {
}
