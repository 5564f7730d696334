/*
 * Turns a category string into the formatter's label for it, for code that expects a Kotlin
 * one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 16: a channel's category as the formatter labels it. */
public final class ChannelTransform implements Function1<Object, String> {
    public final ChannelFormatter formatter;
    public final int kind;

    public ChannelTransform(ChannelFormatter formatter, byte kind) {
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public String invoke(Object category) {
        // The argument must be a String, or the cast throws.
        return formatter.getCategoryLabel((String) category);
    }
}
