package unnamed;

/** Stands in for Jetpack Compose's Shape made from a path (GenericShape): the outline is the path itself. */
public final class PathShape extends ShapeSpec {
    public final MatrixPath path;

    public PathShape(MatrixPath path) {
        super("Path");
        this.path = path;
    }
}
