package unnamed;

/** Stands in for Jetpack Compose's Alignment (two-dimensional, for Box). */
public final class BoxAlign {
    final String name;

    BoxAlign(String name) {
        this.name = name;
    }
}
