package unnamed;

/** Stands in for Jetpack Compose's AnnotatedString.Range (its builder's MutableRange): a style over [start, end). */
public final class StyleRange {
    public final SpanStyleSpec item;
    public final int start;
    public int end;

    /** MutableRange(item, start, end, tag) with defaults: mask bit 4 leaves end open (Integer.MIN_VALUE until popped). */
    public StyleRange(SpanStyleSpec item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
