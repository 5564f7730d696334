package unnamed;

/**
 * Stands in for Jetpack Compose's EditingBuffer: the text (gapBuffer) and its selection; delete
 * removes a range, moving the selection as EditingBuffer.delete does. There is no composition here.
 */
public final class EditingBuffer {
    public final PartialGapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.gapBuffer = new PartialGapBuffer(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Deletes the text between start and end (either order) and moves the selection past the deleted range. */
    public void delete(int start, int end) {
        check(start, "start");
        check(end, "end");
        int deleteMin = Math.min(start, end);
        int deleteMax = Math.max(start, end);
        gapBuffer.replace(deleteMin, deleteMax, "");
        int targetMin = Math.min(selectionStart, selectionEnd);
        int targetMax = Math.max(selectionStart, selectionEnd);
        int length = deleteMax - deleteMin;
        if (deleteMin < targetMax && targetMin < deleteMax) {
            if (deleteMin <= targetMin && targetMax <= deleteMax) {
                // the selection lay inside the deleted range: it collapses at its start
                targetMin = deleteMin;
                targetMax = deleteMin;
            } else if (targetMin <= deleteMin && deleteMax <= targetMax) {
                targetMax -= length;
            } else if (deleteMin <= targetMin) {
                targetMin = deleteMin;
                targetMax -= length;
            } else {
                targetMax = deleteMin;
            }
        } else if (targetMax > deleteMin) {
            targetMin -= length;
            targetMax -= length;
        }
        selectionStart = targetMin;
        selectionEnd = targetMax;
    }

    private void check(int offset, String name) {
        if (offset < 0 || offset > gapBuffer.getLength()) {
            throw new IndexOutOfBoundsException(name + " (" + offset + ") offset is outside of text region " + gapBuffer.getLength());
        }
    }

    @Override
    public String toString() {
        return gapBuffer.toString();
    }
}
