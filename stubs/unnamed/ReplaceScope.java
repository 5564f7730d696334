package unnamed;

/**
 * Stands in for Jetpack Compose's TextAnnotatorScope (of TextLinkScope): the text as given, and the
 * styled text its annotators make from it.
 */
public final class ReplaceScope {
    public final LinkedText source;
    public AnnotatedText result;

    public ReplaceScope(LinkedText source) {
        this.source = source;
        this.result = source.text;
    }
}
