package unnamed;

/**
 * Stands in for Jetpack Compose's EditingBuffer (obfuscated pj): the text (f) and its selection
 * (b start, c end); e deletes a range, moving the selection as EditingBuffer.delete does. There is
 * no composition here.
 */
public final class pj {
    public final k82 f;
    public int b;
    public int c;

    public pj(String text, int selectionStart, int selectionEnd) {
        this.f = new k82(text);
        this.b = selectionStart;
        this.c = selectionEnd;
    }

    /** Deletes the text between start and end (either order) and moves the selection past the deleted range. */
    public void e(int start, int end) {
        check(start, "start");
        check(end, "end");
        int deleteMin = Math.min(start, end);
        int deleteMax = Math.max(start, end);
        f.replace(deleteMin, deleteMax, "");
        int targetMin = Math.min(b, c);
        int targetMax = Math.max(b, c);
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
        b = targetMin;
        c = targetMax;
    }

    private void check(int offset, String name) {
        if (offset < 0 || offset > f.s()) {
            throw new IndexOutOfBoundsException(name + " (" + offset + ") offset is outside of text region " + f.s());
        }
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
