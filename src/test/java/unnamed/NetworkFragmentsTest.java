/*
 * Tests EofTrackingSource reading and finishing an HTTP/1 body over a fake socket. It also tests
 * CallFactoryNetworkClient.call running real requests against a local MockWebServer inside
 * runBlocking, and JvmSystemFileSystem.createDirectory in a temporary directory. The nested Codec
 * wires an Http1Codec to a caller-given Source, a carrier that counts noNewExchanges calls and a
 * client whose cookie jar records saved cookies. Each source test checks the effects of finishing
 * through that count, that record and the codec's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coil3.network.NetworkHeaders;
import coil3.network.NetworkRequest;
import coil3.network.NetworkResponse;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.connection.BufferedSocketKt;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.ExchangeCodec;
import okio.Buffer;
import okio.Path;
import okio.Sink;
import okio.Socket;
import okio.Source;
import okio.Timeout;
import org.junit.Test;

public class NetworkFragmentsTest {
    /**
     * No request is ever made to this URL; it is only handed to each EofTrackingSource.
     */
    private static final HttpUrl URL = HttpUrl.get("http://127.0.0.1/body");

    /** A codec reading its body from upstream; counts noNewExchanges; keeps the cookies it gets. */
    static final class Codec {
        /**
         * Counts noNewExchanges calls on the carrier; the tests expect 0 after a clean end and 1
         * after a failing read.
         */
        int failures;
        /**
         * Collects every cookie passed to saveFromResponse, whatever the URL; loadForRequest
         * always returns a new empty list, so no cookie is ever sent.
         */
        final List<Cookie> saved = new ArrayList<>();
        final Http1Codec codec;

        Codec(Source upstream) {
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) { saved.addAll(cookies); }
                @Override public List<Cookie> loadForRequest(HttpUrl url) { return new ArrayList<>(); }
            }).build();
            // Of this carrier's methods, only noNewExchanges leaves a trace: getRoute returns null
            // and the rest do nothing.
            ExchangeCodec.Carrier carrier = new ExchangeCodec.Carrier() {
                @Override public Route getRoute() { return null; }
                @Override public void trackFailure(RealCall call, IOException e) { }
                @Override public void noNewExchanges() { failures++; }
                @Override public void cancel() { }
            };
            // Reads come from upstream; each getSink call returns a new Buffer, so anything the
            // codec writes is dropped.
            Socket socket = new Socket() {
                @Override public Source getSource() { return upstream; }
                @Override public Sink getSink() { return new Buffer(); }
                @Override public void cancel() { }
            };
            codec = new Http1Codec(client, carrier, BufferedSocketKt.asBufferedSocket(socket));
            // Starts the codec in state 5; the tests read 6 once the source has finished.
            codec.state = 5;
        }
    }

    @Test
    public void eofTrackingSourceReadsToTheEndOnceThenReturnsMinusOne() {
        Buffer upstream = new Buffer().writeUtf8("hello");
        Codec c = new Codec(upstream);
        EofTrackingSource source = new EofTrackingSource(c.codec, URL);
        Buffer sink = new Buffer();
        // Asking for 100 bytes when 5 are buffered returns just those 5.
        assertEquals(5, source.read(sink, 100));
        assertEquals("hello", sink.readUtf8());
        assertEquals(-1, source.read(sink, 100));
        // The end finishes the body: the codec is closed and the timeout detached.
        assertEquals(6, c.codec.state);
        assertSame(Timeout.NONE, source.timeout.delegate());
        // Once at its end it stays there, even if more bytes arrive.
        upstream.writeUtf8("late");
        assertEquals(-1, source.read(sink, 100));
        // A negative byte count is rejected even after the end has been reached.
        assertThrows(IllegalArgumentException.class, () -> source.read(sink, -1));
        source.close();
        // Reading after close fails with IllegalStateException rather than returning -1.
        assertThrows(IllegalStateException.class, () -> source.read(sink, 1));
        // Reaching the end normally does not call noNewExchanges.
        assertEquals(0, c.failures);
    }

    @Test
    public void responseBodySourceFinishesOnCloseFailureAndTrailers() throws IOException {
        // Closed before its end: finished with the truncated trailers.
        Codec early = new Codec(new Buffer().writeUtf8("abc"));
        EofTrackingSource source = new EofTrackingSource(early.codec, URL);
        // Closes without reading any of the three buffered bytes.
        source.close();
        assertTrue(source.closed);
        assertEquals(6, early.codec.state);

        // A failing read marks the carrier and finishes the source, then rethrows.
        Source failing = new Source() {
            @Override public long read(Buffer sink, long byteCount) throws IOException { throw new IOException("reset"); }
            @Override public Timeout timeout() { return Timeout.NONE; }
            @Override public void close() { }
        };
        Codec broken = new Codec(failing);
        EofTrackingSource failed = new EofTrackingSource(broken.codec, URL);
        // The upstream IOException propagates out of read after the source is finished.
        assertThrows(IOException.class, () -> failed.read(new Buffer(), 10));
        assertEquals(1, broken.failures);
        assertEquals(6, broken.codec.state);

        // Trailers with cookies reach the client's cookie jar; a finished source ignores more.
        Codec trailers = new Codec(new Buffer());
        EofTrackingSource withTrailers = new EofTrackingSource(trailers.codec, URL);
        // Calls finishSource directly with trailers rather than reading to the end.
        withTrailers.finishSource(Headers.of("Set-Cookie", "seen=1"));
        assertEquals("seen", trailers.saved.get(0).name());
        // The source is already finished, so these trailers are ignored and the jar still holds
        // one cookie.
        withTrailers.finishSource(Headers.of("Set-Cookie", "again=1"));
        assertEquals(1, trailers.saved.size());
    }

    @Test
    public void callHandsTheResponseToItsBlockAndClosesIt() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            // Port 0 makes the server bind any free port.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // Each call consumes one queued response in order: "logo" for the first call, "again"
            // for the second.
            server.enqueue(new MockResponse.Builder().body("logo").build());
            server.enqueue(new MockResponse.Builder().body("again").build());
            OkHttpClient client = new OkHttpClient();
            NetworkRequest request = new NetworkRequest(server.url("/logo.png").toString(), "GET",
                    new NetworkHeaders.Builder().add("Accept", "image/*").build(), null);
            NetworkResponse[] seen = new NetworkResponse[1];

            // runBlocking passes its continuation as done to the suspending call; the block gets
            // the response plus its own continuation cont for the suspending writeTo.
            Object text = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                    CallFactoryNetworkClient.call(client, request, (response, cont) -> {
                        seen[0] = response;
                        Buffer body = new Buffer();
                        response.getBody().writeTo(body, cont);
                        return response.getCode() + " " + body.readUtf8();
                    }, done));
            // The block's return value comes back unchanged: status code, a space, then the body
            // text.
            assertEquals("200 logo", text);
            assertEquals("image/*", server.takeRequest().getHeaders().get("Accept"));
            Response delegate = (Response) seen[0].getDelegate();
            // By the time call returns, the response's body source is closed, so okio's exhausted
            // fails with IllegalStateException.
            assertThrows(IllegalStateException.class, () -> delegate.body().source().exhausted());

            // A block that throws still closes the response, and the error reaches the caller.
            assertThrows(IllegalArgumentException.class, () ->
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                            CallFactoryNetworkClient.call(client, request, (response, cont) -> {
                                seen[0] = response;
                                throw new IllegalArgumentException("bad image");
                            }, done)));
            // The second response's body was never read, yet it is closed as well.
            Response thrown = (Response) seen[0].getDelegate();
            assertThrows(IllegalStateException.class, () -> thrown.body().source().exhausted());
        }
    }

    @Test
    public void jvmSystemFileSystemCreatesDirectories() throws IOException {
        File root = Files.createTempDirectory("fs").toFile();
        JvmSystemFileSystem fs = new JvmSystemFileSystem();
        Path dir = Path.get(new File(root, "cache"));
        fs.createDirectory(dir, false);
        assertTrue(new File(root, "cache").isDirectory());
        // Creating a directory that already exists succeeds when mustCreate is false.
        fs.createDirectory(dir, false);

        File plain = new File(root, "file");
        assertTrue(plain.createNewFile());
        // The path names an ordinary file, so creation fails with an IOException carrying this
        // message prefix.
        IOException e = assertThrows(IOException.class, () -> fs.createDirectory(Path.get(plain), false));
        assertTrue(e.getMessage().startsWith("failed to create directory: "));
        assertFalse(plain.isDirectory());
    }
}
