package unnamed;

/** Stands in for Jetpack Compose ui-text's Font: what a font load asks for, with its weight. */
public class FontRequest {
    /** The font's weight. */
    public Weight weight = Weight.NORMAL;
}
