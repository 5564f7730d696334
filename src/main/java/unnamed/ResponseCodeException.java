/*
 * Media3 HTTP data-source error for a bad status. Its message is "Response code: " followed by the
 * code, its error code is ERROR_CODE_IO_BAD_HTTP_STATUS, its type is TYPE_OPEN, and the status
 * stays readable in responseCode.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

import java.util.Map;

public final class ResponseCodeException extends HttpDataSourceException {
    public final int responseCode;

    public ResponseCodeException(final int responseCode, final DataSpec request, final Map responseHeaders) {
        super("Response code: " + responseCode, request, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, TYPE_OPEN);
        this.responseCode = responseCode;
    }
}
