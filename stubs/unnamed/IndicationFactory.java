package unnamed;

/** Stands in for Jetpack Compose foundation's IndicationNodeFactory: makes the node that shows presses (ripples). Nothing is drawn here. */
public interface IndicationFactory {
}
