/*
 * Consumer that applies one stored span range, theme, listener and flags to each SpanTarget passed
 * to accept. The argument is cast, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class SpanApplier implements Consumer {

    public final SpanRange span;
    public final SpanListener listener;
    public final Theme theme;
    public final int flags;

    public SpanApplier(SpanRange span, Theme theme, SpanListener listener, int flags) {
        this.span = span;
        this.theme = theme;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final void accept(Object o) {
        ((SpanTarget) o).apply(this.span.start, this.span.end, this.theme, this.listener, this.flags);
    }
}
