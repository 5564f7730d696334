package unnamed;

/** Stands in for Jetpack Compose's MultiParagraph: the laid-out lines, as the offset each one ends at (exclusive). */
public final class ParagraphSet {
    final int[] lineEnds;

    public ParagraphSet(int[] lineEnds) {
        this.lineEnds = lineEnds;
    }

    /** The line that holds the character at offset; an offset past the last line is on the last line. */
    public int lineForOffset(int offset) {
        for (int line = 0; line < lineEnds.length; line++) {
            if (offset < lineEnds[line]) {
                return line;
            }
        }
        return lineEnds.length - 1;
    }

    /** The end of the last line: the text shown, where maxLines cut it. */
    int visibleEnd() {
        return lineEnds.length == 0 ? 0 : lineEnds[lineEnds.length - 1];
    }
}
