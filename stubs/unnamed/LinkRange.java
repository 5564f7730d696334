package unnamed;

/** Stands in for Jetpack Compose's AnnotatedString.Range of a LinkAnnotation: the link (item) over [start, end). */
public final class LinkRange {
    public final Object item;
    public final int start;
    public final int end;

    public LinkRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
