package unnamed;

/**
 * Deletes the given number of characters before and after the selection. Both counts must be
 * non-negative.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths throw IllegalArgumentException; the fields are assigned first in any case.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor
                    + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        PartialGapBuffer text = buffer.gapBuffer;
        int newCursor = selectionEnd + lengthAfterCursor;
        // On int overflow clamp to the text length
        if (((selectionEnd ^ newCursor) & (lengthAfterCursor ^ newCursor)) < 0) {
            newCursor = text.getLength();
        }
        buffer.delete(buffer.selectionEnd, Math.min(newCursor, text.getLength()));

        // The start is read only after the first call to delete, so it reflects any change that call
        // made.
        int selectionStart = buffer.selectionStart;
        int newSelectionStart = selectionStart - lengthBeforeCursor;
        // On int overflow clamp to the start of the text
        if (((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ newSelectionStart)) < 0) {
            newSelectionStart = 0;
        }
        buffer.delete(Math.max(0, newSelectionStart), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteSurroundingTextCommand other)) return false;

        if (this.lengthBeforeCursor != other.lengthBeforeCursor)
            return false;
        if (lengthAfterCursor != other.lengthAfterCursor)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, (1, 2) hashes to 31 * 1 + 2 = 33.
        return (31 * lengthBeforeCursor) + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return HashUtil.formatPair(lengthBeforeCursor, lengthAfterCursor,
                "DeleteSurroundingTextCommand(lengthBeforeCursor=",
                ", lengthAfterCursor=",
                ")"
        );
    }
}
