package unnamed;

import java.util.ArrayList;

/** Stands in for Jetpack Compose's AnnotatedString.Builder. */
public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList<StyleRange> styleStack = new ArrayList<>();
    public final ArrayList<StyleRange> styles = new ArrayList<>();

    /** Ends the styles pushed from this stack index on, at the current length. */
    public void pop(int index) {
        while (styleStack.size() - 1 >= index) {
            styleStack.remove(styleStack.size() - 1).end = text.length();
        }
    }

    public AnnotatedText build() {
        return new AnnotatedText(text.toString(), new ArrayList<>(styles));
    }
}
