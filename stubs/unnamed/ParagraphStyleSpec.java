/*
 * Only alignment and line height decide equality; Compose's ParagraphStyle compares all fields.
 */
package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's ParagraphStyle: the paragraph-level part of a text style. */
public final class ParagraphStyleSpec {
    public final TextAlign textAlign;
    public final long lineHeight;

    ParagraphStyleSpec(TextAlign textAlign, long lineHeight) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyleSpec && Objects.equals(textAlign, ((ParagraphStyleSpec) other).textAlign)
                && lineHeight == ((ParagraphStyleSpec) other).lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, lineHeight);
    }
}
