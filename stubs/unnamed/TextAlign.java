package unnamed;

/** Stands in for Jetpack Compose's TextAlign (3 is Center). */
public class TextAlign {
    final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
