package unnamed;

/** Stands in for Jetpack Compose's TextLayoutInput: the text a layout was made from. */
public final class TextLayoutInput {
    public final AnnotatedText text;

    public TextLayoutInput(AnnotatedText text) {
        this.text = text;
    }
}
