package unnamed;

/**
 * Stands in for Jetpack Compose's TextLinkScope: the text whose links it styles and clips, and the
 * state holding the text's current layout (a TextLayoutSnapshot, null before the first one).
 */
public final class LinkHighlighter {
    public final AnnotatedText text;
    public final MutableValueState layoutState = States.mutableStateOf(null);

    public LinkHighlighter(AnnotatedText text) {
        this.text = text;
    }

    /**
     * The part of the link's range the layout shows: cut at the end of the last laid-out line, null
     * when nothing of it is shown.
     */
    public static LinkRange rangeFor(LinkRange range, TextLayoutSnapshot layout) {
        int visibleEnd = layout.paragraphs.visibleEnd();
        if (range.start >= visibleEnd || range.start >= range.end) {
            return null;
        }
        return range.end <= visibleEnd ? range : new LinkRange(range.item, range.start, visibleEnd);
    }
}
