/*
 * Declares flush, and a close that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Closeable2 {

    public abstract void flush();

    public abstract void close() throws IOException;
}
