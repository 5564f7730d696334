package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class WebvttTokenizer {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray buffer = new ParsableByteArray();
    /**
     * Collects letters, digits and '#', '-', '.', '_' up to the first other byte or the limit,
     * then moves the buffer past exactly those bytes, so font-size: yields font-size with ':'
     * next.
     */
    public static String readToken(ParsableByteArray buffer, StringBuilder builder) {
        boolean ended = false;
        // The shared builder is cleared first, so text from an earlier token never leaks into this
        // one.
        builder.setLength(0);
        int position = buffer.getPosition();
        int limit = buffer.limit();
        while (position < limit && !ended) {
            char c = (char) buffer.getData()[position];
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                    && (c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_') {
                ended = true;
            } else {
                position++;
                builder.append(c);
            }
        }
        buffer.skipBytes(position - buffer.getPosition());
        return builder.toString();
    }

    /**
     * Returns null once only ignorable bytes remain; otherwise it returns a name token, or a
     * single other character such as '{' consumed alone.
     */
    public static String readNextToken(ParsableByteArray buffer, StringBuilder builder) {
        skipIgnorable(buffer);
        if (buffer.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(buffer, builder);
        if (!"".equals(token)) {
            return token;
        }
        // Reading one byte here ensures each call moves forward, even when the next byte cannot
        // start a name.
        return "" + ((char) buffer.readUnsignedByte());
    }

    // Skips whitespace and /* ... */ comments; an unterminated comment runs to the limit.
    public static void skipIgnorable(ParsableByteArray buffer) {
        // Loops while the last step skipped something, so whitespace and comments may alternate,
        // as in a comment, a space and another comment.
        boolean skipped = true;
        while (buffer.bytesLeft() > 0 && skipped) {
            skipped = false;
            char peek = (char) buffer.getData()[buffer.getPosition()];
            if (peek == '\t' || peek == '\n' || peek == '\f' || peek == '\r' || peek == ' ') {
                skipped = true;
                buffer.skipBytes(1);
            } else {
                int limit = buffer.limit();
                byte[] data = buffer.getData();
                int position = buffer.getPosition();
                // A '/' not followed by '*' leaves skipped false. That ends the loop
                // with the '/' unread.
                if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                    int current = position + 2;
                    while (current + 1 < limit) {
                        if (((char) data[current]) == '*' && ((char) data[current + 1]) == '/') {
                            current += 2;
                            limit = current;
                        } else {
                            current++;
                        }
                    }
                    buffer.skipBytes(limit - buffer.getPosition());
                    // Setting skipped makes the outer loop look again for more whitespace or
                    // another comment.
                    skipped = true;
                }
            }
        }
    }
}
