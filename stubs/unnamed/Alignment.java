package unnamed;

/**
 * Stands in for Jetpack Compose UI's Alignment: where content of a size goes in a space, both
 * packed IntSizes (width high, height low 32 bits), as a packed IntOffset.
 */
public interface Alignment {
    long align(long size, long space, Direction layoutDirection);
}
