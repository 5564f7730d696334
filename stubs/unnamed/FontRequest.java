package unnamed;

/** Stands in for Jetpack Compose ui-text's Font: what a font load asks for. */
public class FontRequest {
}
