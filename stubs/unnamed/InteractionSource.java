package unnamed;

/**
 * Stands in for Jetpack Compose foundation's InteractionSource: where a component's interactions
 * (press, drag, focus, hover) come from.
 */
public interface InteractionSource {
}
