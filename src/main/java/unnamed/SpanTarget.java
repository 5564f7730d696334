package unnamed;

/** Takes a span range with its theme, listener and flags (SpanApplier). */
public interface SpanTarget {
    void apply(int start, int end, Theme theme, SpanListener listener, int flags);
}
