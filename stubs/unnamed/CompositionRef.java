package unnamed;

/**
 * Stands in for the part of Jetpack Compose runtime's gap-buffer slot table that its "Inconsistent
 * composition" cast helper checks for (an anchor, the table or its change list).
 */
public interface CompositionRef {
}
