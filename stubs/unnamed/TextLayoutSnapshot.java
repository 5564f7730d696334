package unnamed;

import android.graphics.Path;

/**
 * Stands in for Jetpack Compose's TextLayoutResult. Nothing measures text here: whoever makes the
 * layout gives each character's box, and the paths and bounds are read from those boxes.
 */
public final class TextLayoutSnapshot {
    public final TextLayoutInput input;
    public final ParagraphSet paragraphs;
    final BoxRect[] boxes;

    public TextLayoutSnapshot(TextLayoutInput input, ParagraphSet paragraphs, BoxRect[] boxes) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.boxes = boxes;
    }

    /** The box of the character at offset. */
    public BoxRect boundsAt(int offset) {
        return boxes[offset];
    }

    /** The outline of the characters in [start, end): their boxes. */
    public MatrixPath pathForRange(int start, int end) {
        Path path = new Path();
        for (int offset = start; offset < end; offset++) {
            BoxRect box = boxes[offset];
            path.addRect(box.left, box.top, box.right, box.bottom, Path.Direction.CW);
        }
        return new MatrixPath(path);
    }
}
