package unnamed;

/** Stands in for Jetpack Compose UI's Measurable: a child measured under constraints (packed Constraints) into a Placeable. */
public interface Measurable {
    Placeable measure(long constraints);
}
