package unnamed;

/**
 * Stands in for Jetpack Compose UI's Outline.Generic: an outline given by a path.
 */
public final class Shape {
    public final Path2 path;

    public Shape(Path2 path) {
        this.path = path;
    }
}
