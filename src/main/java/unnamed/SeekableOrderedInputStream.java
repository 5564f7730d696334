/*
 * Byte-ordered input stream that seeks to absolute offsets. It marks the start of the data and
 * resets to that mark for backward seeks.
 */
package unnamed;

import android.util.Log;
import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInputStream extends ByteOrderedStream {
    public SeekableOrderedInputStream(byte[] bytes) {
        super(bytes);
        // Marks the start with no practical read limit, so reset can return to offset 0 at any
        // point.
        dataInputStream.mark(Integer.MAX_VALUE);
    }

    public SeekableOrderedInputStream(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            Log.e("ExifInterface", "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            // throw null raises a NullPointerException after the error is logged.
            throw null;
        }
        dataInputStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long index) throws IOException {
        long val = index;
        int position = this.position;
        // Backward seek: reset to the mark and skip from 0. Forward seek: skip only the gap, for
        // example from position 10 to 25 skips 15 bytes.
        if (position > index) {
            this.position = 0;
            dataInputStream.reset();
        } else {
            val -= (long) position;
        }
        skipBytes((int) val);
    }

}
