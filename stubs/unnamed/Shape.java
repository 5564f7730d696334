package unnamed;

/**
 * Stands in for Jetpack Compose UI's Outline.Generic: an outline given by a path.
 */
public final class Shape {
    public final AndroidPath path;

    public Shape(AndroidPath path) {
        this.path = path;
    }
}
