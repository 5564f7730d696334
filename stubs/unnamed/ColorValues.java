package unnamed;

/**
 * Stands in for Jetpack Compose's Color.Unspecified. In this stand-in an unspecified colour is 0,
 * the value a style's colour takes by default (see SpanStyleSpec).
 */
public final class ColorValues {
    public static final long UNSPECIFIED = 0L;

    private ColorValues() {
    }
}
