/*
 * Base okio source for an HTTP/1 response body that reads directly from the codec's socket and
 * owns a ForwardingTimeout over the socket's own timeout. finishSource runs once the body ends. It
 * moves the codec from state 5 to 6, detaches and clears the socket timeout, and hands any trailer
 * headers to the client's cookie jar. A read failure marks the connection for no new exchanges and
 * finishes the source before the exception propagates.
 */
package unnamed;

import java.io.IOException;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class ResponseBodySource implements Source {
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final HttpUrl url;

    public ResponseBodySource(final Http1Codec codec, final HttpUrl url) {
        this.codec = codec;
        this.url = url;
        this.timeout = new ForwardingTimeout(codec.socket.getSource().timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    public final void finishSource(Headers trailers) {
        int state = this.codec.state;
        // State 6 makes repeat calls do nothing; any state other than 5 or 6 throws.
        if (state != 6) {
            if (state != 5) {
                throw new IllegalStateException("state: " + this.codec.state);
            } else {
                ForwardingTimeout forwardingTimeout = this.timeout;
                Timeout delegate = forwardingTimeout.delegate();
                // The forwarding timeout is pointed at Timeout.NONE before the socket timeout's
                // deadline and timeout are cleared, so this body no longer applies them to the
                // shared socket.
                forwardingTimeout.setDelegate(Timeout.NONE);
                delegate.clearDeadline();
                delegate.clearTimeout();
                this.codec.state = 6;
                if (trailers.size() > 0) {
                    OkHttpClient client = this.codec.client;
                    if (client != null) {
                        CookieJar cookieJar = client.cookieJar();
                        if (cookieJar != null) {
                            HttpHeaders.receiveHeaders(cookieJar, this.url, trailers);
                        }
                    }
                }
            }
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long bytesRead = this.codec.socket.getSource().read(sink, byteCount);
            return bytesRead;
        }
        catch (IOException e) {
            this.codec.carrier.noNewExchanges();
            // Finishing with empty headers stores no cookies on failure; if the codec is in
            // neither state 5 nor 6, the IllegalStateException from finishSource replaces the
            // IOException.
            this.finishSource(Headers.EMPTY);
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
