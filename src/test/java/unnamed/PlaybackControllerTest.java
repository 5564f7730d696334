package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import com.sun.net.httpserver.HttpServer;
import com.zapeo.app.ZapeoApplication;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    private HttpServer server;
    private String base;
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private PlaybackController player;

    @Before
    public void setUp() throws Exception {
        player = ((ZapeoApplication) RuntimeEnvironment.getApplication()).player;
        byte[] wav = wav(8000, 1);
        byte[] longWav = wav(8000, 10);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent")
                    + " " + exchange.getRequestHeaders().getFirst("Referer"));
            // /drop.wav announces ten seconds but the connection ends after three.
            boolean drop = exchange.getRequestURI().getPath().startsWith("/drop");
            exchange.sendResponseHeaders(200, drop ? longWav.length : wav.length);
            OutputStream out = exchange.getResponseBody();
            out.write(drop ? longWav : wav, 0, drop ? 44 + 8000 * 2 * 3 : wav.length);
            out.flush();
            if (drop) {
                throw new java.io.IOException("dropped");
            }
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        player.clear();
        server.stop(0);
    }

    @Test
    public void playsPausesResumesAndClears() throws Exception {
        assertSame(Idle.INSTANCE, state().status);
        Value request = new Value(base + "/live/1.wav", "ZapeoTest/1", "https://example.org/", "ch1");
        PlaybackController.applyRequest(player, request);
        assertSame(Buffering.INSTANCE, state().status);
        assertEquals("ch1", state().mediaId);
        waitFor(() -> state().status == Playing.INSTANCE);
        assertEquals(List.of("/live/1.wav ZapeoTest/1 https://example.org/"), seen);

        player.pause();
        waitFor(() -> state().status == Paused.INSTANCE);
        MediaItem item = player.playerOrNull().getCurrentMediaItem();
        PlaybackController.applyRequest(player, new Value(base + "/live/1.wav", "ZapeoTest/1", "https://example.org/", "ch1"));
        waitFor(() -> state().status == Playing.INSTANCE);
        assertSame(item, player.playerOrNull().getCurrentMediaItem());
        assertEquals(1, seen.size());

        // At the end of the stream it reports Paused; play() starts the item again.
        waitFor(() -> player.playerOrNull().getPlaybackState() == Player.STATE_ENDED);
        assertSame(Paused.INSTANCE, state().status);
        player.play();
        waitFor(() -> state().status == Playing.INSTANCE);

        player.clear();
        assertSame(Idle.INSTANCE, state().status);
        assertNull(state().mediaId);
        assertEquals(0, player.playerOrNull().getMediaItemCount());
    }

    @Test
    public void failsAfterTheFallbackAndRetriesADroppedStream() throws Exception {
        // A blank agent and referer: the default agent and no Referer header.
        PlaybackController.applyRequest(player, new Value(base + "/a.wav", " ", " ", "a"));
        waitFor(() -> state().status == Playing.INSTANCE);
        assertTrue(seen.get(0).startsWith("/a.wav Mozilla/5.0 (Linux; Android 14)"));
        assertTrue(seen.get(0).endsWith(" null"));

        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PlaybackController.applyRequest(player, new Value("http://127.0.0.1:" + port + "/live.m3u8", null, null, "b"));
        waitFor(() -> state().status instanceof Failed);
        assertTrue(player.fallbackAttempted);
        assertEquals(MimeTypes.VIDEO_MP2T, player.mimeType);

        PlaybackController.applyRequest(player, new Value(base + "/drop.wav", null, null, "c"));
        waitFor(() -> player.pendingRetry);
        assertSame(Buffering.INSTANCE, state().status);
        waitFor(() -> state().status instanceof Failed);
        assertEquals(0, player.loadState);
    }

    /** The app going to the background stops the stream; a request made there, or the stream it stopped, plays on the way back. */
    @Test
    public void theBackgroundStopsTheStreamAndTheForegroundPlaysADeferredRequest() throws Exception {
        // The process observer is static and outlives each test's application: activities that earlier
        // tests left started must not count.
        AppLifecycleObserver.INSTANCE.startCount = 0;
        AppLifecycleObserver.INSTANCE.resumeCount = 0;
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        PlaybackController.applyRequest(player, new Value(base + "/live/1.wav", null, null, "ch1"));
        waitFor(() -> state().status == Playing.INSTANCE);

        // A pause shorter than the stop delay, as in a rotation, keeps the app in the foreground.
        activity.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(player.backgrounded);
        assertNotEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());

        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(player.backgrounded);
        assertEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());

        PlaybackController.applyRequest(player, new Value(base + "/live/2.wav", null, null, "ch2"));
        assertTrue(player.deferred);
        assertEquals(1, seen.size());
        activity.restart().resume();
        waitFor(() -> state().status == Playing.INSTANCE);
        assertEquals("ch2", state().mediaId);
        assertTrue(seen.get(1).startsWith("/live/2.wav "));

        // The stream playing when the app left plays again on return; a paused one stays paused.
        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());
        activity.restart().resume();
        waitFor(() -> state().status == Playing.INSTANCE);
        assertEquals("ch2", state().mediaId);
        player.pause();
        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(Paused.INSTANCE, state().status);
        activity.pause().stop().destroy();
    }

    private PlayerState state() {
        return (PlayerState) player.stateSource.getValue();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Silence as 16-bit mono PCM WAV. */
    private static byte[] wav(int rate, int seconds) {
        int data = rate * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        return b.array();
    }
}
