package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's TextFieldValue: text, selection (a packed TextRange) and composition. */
public final class TextFieldValueData {
    public final AnnotatedText annotated;
    public final long selection;
    public final TextRangeBox composition;

    /** TextFieldValue(text, selection, composition) with defaults: mask bit 2 collapses the selection at 0, bit 4 drops the composition. */
    public TextFieldValueData(int mask, long selection, String text) {
        this(new AnnotatedText(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /** As TextFieldValue, the selection and composition are kept within the text. */
    public TextFieldValueData(AnnotatedText annotated, long selection, TextRangeBox composition) {
        this.annotated = annotated;
        this.selection = TextRangeBox.constrain(selection, annotated.text.length());
        this.composition = composition == null ? null : new TextRangeBox(TextRangeBox.constrain(composition.packed, annotated.text.length()));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValueData)) {
            return false;
        }
        TextFieldValueData that = (TextFieldValueData) other;
        return annotated.text.equals(that.annotated.text) && selection == that.selection
                && Objects.equals(composition == null ? null : composition.packed, that.composition == null ? null : that.composition.packed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotated.text, selection);
    }
}
