package unnamed;

/** Stands in for Jetpack Compose's Alignment.Horizontal. */
public final class HorizontalAlign {
    final String name;

    HorizontalAlign(String name) {
        this.name = name;
    }
}
