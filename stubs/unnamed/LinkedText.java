package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's AnnotatedString with its link annotations, as TextLinkScope's
 * text annotators read it: the text, and the LinkRanges over it.
 */
public final class LinkedText {
    public final AnnotatedText text;
    public final List<LinkRange> links;

    public LinkedText(AnnotatedText text, List<LinkRange> links) {
        this.text = text;
        this.links = links;
    }

    /**
     * AnnotatedString.flatMapAnnotations over the links: transform gives each link the list of
     * ranges to put in its place; the style ranges among them are added to the text's styles.
     */
    public AnnotatedText wrap(Function1 transform) {
        List<StyleRange> styles = new ArrayList<>(text.spanStyles);
        for (LinkRange link : links) {
            for (Object range : (List) transform.invoke(link)) {
                if (range instanceof StyleRange) {
                    styles.add((StyleRange) range);
                }
            }
        }
        return new AnnotatedText(text.text, styles);
    }
}
