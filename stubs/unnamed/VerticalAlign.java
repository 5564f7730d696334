package unnamed;

/** Stands in for Jetpack Compose's Alignment.Vertical. */
public final class VerticalAlign {
    final String name;

    VerticalAlign(String name) {
        this.name = name;
    }
}
