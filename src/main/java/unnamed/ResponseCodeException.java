package unnamed;

import java.util.Map;

/**
 * Keeps the HTTP response code for callers; the message includes it too.
 */
public final class ResponseCodeException extends HttpRequestException {
    public final int responseCode;

    public ResponseCodeException(final int responseCode, final RequestSpec request, final Map responseHeaders) {
        super(StringFormatter.concat("Response code: ", responseCode), request, 2004);
        this.responseCode = responseCode;
    }
}
