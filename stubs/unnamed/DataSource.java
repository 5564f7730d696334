package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Stands in for okio.Source as OkHttp's body sources are written here (count first in read,
 * getTimeout for timeout): a real Source whose members hand on to these.
 */
public interface DataSource extends Source {
    Timeout getTimeout();

    long read(long byteCount, Buffer sink) throws IOException;

    @Override
    default long read(Buffer sink, long byteCount) throws IOException {
        return read(byteCount, sink);
    }

    @Override
    default Timeout timeout() {
        return getTimeout();
    }
}
