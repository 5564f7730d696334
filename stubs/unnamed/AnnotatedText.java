package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Jetpack Compose's AnnotatedString: a text with style ranges. */
public final class AnnotatedText {
    public final String text;
    public final List<StyleRange> spanStyles;

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    AnnotatedText(String text, List<StyleRange> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public String toString() {
        return text;
    }
}
