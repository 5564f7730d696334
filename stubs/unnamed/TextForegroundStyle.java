package unnamed;

/** Stands in for Jetpack Compose's TextForegroundStyle: what a span is painted with, here a colour. */
public final class TextForegroundStyle {
    private final long color;

    TextForegroundStyle(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }
}
