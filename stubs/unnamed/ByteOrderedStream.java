package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for androidx.exifinterface's ExifInterface.ByteOrderedDataInputStream (package-private
 * there): a stream over a DataInputStream that counts its position.
 */
public class ByteOrderedStream extends InputStream {
    protected final DataInputStream dataInputStream;
    protected int position;

    public ByteOrderedStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public ByteOrderedStream(InputStream in) {
        dataInputStream = new DataInputStream(in);
    }

    @Override
    public int read() throws IOException {
        int b = dataInputStream.read();
        if (b >= 0) {
            position++;
        }
        return b;
    }

    /** Skips exactly n bytes, or throws EOFException at the end of the stream. */
    public int skipBytes(int n) throws IOException {
        int skipped = dataInputStream.skipBytes(n);
        position += skipped;
        if (skipped < n) {
            throw new EOFException("Reached EOF while skipping " + n + " bytes.");
        }
        return skipped;
    }
}
