package unnamed;

/** The theme SpanApplier passes to each target with the span. */
public interface Theme {
}
