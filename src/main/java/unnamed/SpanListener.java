package unnamed;

/** The listener SpanApplier passes to each target with the span. */
public interface SpanListener {
}
