package unnamed;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.BufferedSocket;
import okhttp3.internal.http.ExchangeCodec;

/**
 * Stands in for okhttp3.internal.http1.Http1ExchangeCodec as its body sources see it: its state
 * (5 reading the response body, 6 closed), client, carrier and socket are private there.
 */
public final class Http1Codec {
    /** The trailers a body source finishes with when it is closed before its end. */
    public static final Headers TRAILERS_RESPONSE_BODY_TRUNCATED =
            Headers.of("OkHttp-Response-Body", "Truncated");

    public final OkHttpClient client;
    public final ExchangeCodec.Carrier carrier;
    public final BufferedSocket socket;
    public int state;

    public Http1Codec(OkHttpClient client, ExchangeCodec.Carrier carrier, BufferedSocket socket) {
        this.client = client;
        this.carrier = carrier;
        this.socket = socket;
    }
}
