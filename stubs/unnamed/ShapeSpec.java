package unnamed;

/** Stands in for Jetpack Compose's Shape; RectangleShape is ObjectUtil.rectangleShape. */
public class ShapeSpec {
    final String name;

    ShapeSpec(String name) {
        this.name = name;
    }
}
