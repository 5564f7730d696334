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
import androidx.media3.exoplayer.ExoPlayer;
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
import java.util.concurrent.CountDownLatch;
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
    /** Each status the controller published as its player started or stopped playing, since the current step began. */
    private final List<PlaybackStatus> published = new CopyOnWriteArrayList<>();
    private final CountDownLatch rest = new CountDownLatch(1);
    private PlaybackController player;

    @Before
    public void setUp() throws Exception {
        player = ((ZapeoApplication) RuntimeEnvironment.getApplication()).player;
        // Added after the controller's own listener, so it reads the status that publishState has just set. Playing
        // follows only the player starting to play, which this callback reports.
        ((ExoPlayer) player.playerLazy.getValue()).addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                published.add(state().status);
            }
        });
        byte[] wav = wav(8000, 1);
        byte[] longWav = wav(8000, 10);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent")
                    + " " + exchange.getRequestHeaders().getFirst("Referer"));
            // /drop.wav announces ten seconds but the connection ends after three; /held.wav sends its
            // tenth second once the test lets it.
            String path = exchange.getRequestURI().getPath();
            boolean drop = path.startsWith("/drop");
            boolean held = path.startsWith("/held");
            byte[] body = drop || held ? longWav : wav;
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body, 0, drop ? 44 + 8000 * 2 * 3 : held ? body.length - 8000 * 2 : body.length);
            out.flush();
            if (drop) {
                throw new java.io.IOException("dropped");
            }
            if (held) {
                try {
                    rest.await();
                } catch (InterruptedException e) {
                    throw new java.io.IOException(e);
                }
                out.write(body, body.length - 8000 * 2, 8000 * 2);
            }
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        rest.countDown();
        player.clear();
        server.stop(0);
    }

    @Test
    public void playsPausesResumesAndClears() throws Exception {
        assertSame(Idle.INSTANCE, state().status);
        // The stream stops short of its end until the test lets it go on, so the item can't end before it is paused.
        MediaRequest request = new MediaRequest(base + "/held/1.wav", "ZapeoTest/1", "https://example.org/", "ch1");
        playsAfter(() -> {
            PlaybackController.applyRequest(player, request);
            assertSame(Buffering.INSTANCE, state().status);
            assertEquals("ch1", state().mediaId);
        });
        assertEquals(List.of("/held/1.wav ZapeoTest/1 https://example.org/"), seen);

        player.pause();
        waitFor(() -> state().status == Paused.INSTANCE);
        MediaItem item = player.playerOrNull().getCurrentMediaItem();
        playsAfter(() -> {
            PlaybackController.applyRequest(player, new MediaRequest(base + "/held/1.wav", "ZapeoTest/1", "https://example.org/", "ch1"));
            rest.countDown();
        });
        assertSame(item, player.playerOrNull().getCurrentMediaItem());
        assertEquals(1, seen.size());

        // At the end of the stream it reports Paused; play() starts the item again.
        waitFor(() -> player.playerOrNull().getPlaybackState() == Player.STATE_ENDED);
        assertSame(Paused.INSTANCE, state().status);
        playsAfter(player::play);

        player.clear();
        assertSame(Idle.INSTANCE, state().status);
        assertNull(state().mediaId);
        assertEquals(0, player.playerOrNull().getMediaItemCount());
    }

    @Test
    public void failsAfterTheFallbackAndRetriesADroppedStream() throws Exception {
        // A blank agent and referer: the default agent and no Referer header.
        playsAfter(() -> PlaybackController.applyRequest(player, new MediaRequest(base + "/a.wav", " ", " ", "a")));
        assertTrue(seen.get(0).startsWith("/a.wav Mozilla/5.0 (Linux; Android 14)"));
        assertTrue(seen.get(0).endsWith(" null"));

        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PlaybackController.applyRequest(player, new MediaRequest("http://127.0.0.1:" + port + "/live.m3u8", null, null, "b"));
        waitFor(() -> state().status instanceof Failed);
        assertTrue(player.fallbackAttempted);
        assertEquals(MimeTypes.VIDEO_MP2T, player.mimeType);

        PlaybackController.applyRequest(player, new MediaRequest(base + "/drop.wav", null, null, "c"));
        waitFor(() -> player.pendingRetry);
        assertSame(Buffering.INSTANCE, state().status);
        waitFor(() -> state().status instanceof Failed);
        assertEquals(0, player.retriesLeft);
    }

    /** The app going to the background stops the stream; a request made there, or the stream it stopped, plays on the way back. */
    @Test
    public void theBackgroundStopsTheStreamAndTheForegroundPlaysADeferredRequest() throws Exception {
        // The process observer is static and outlives each test's application: activities that earlier
        // tests left started must not count.
        AppLifecycleObserver.INSTANCE.startCount = 0;
        AppLifecycleObserver.INSTANCE.resumeCount = 0;
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        playsAfter(() -> PlaybackController.applyRequest(player, new MediaRequest(base + "/live/1.wav", null, null, "ch1")));

        // A pause shorter than the stop delay, as in a rotation, keeps the app in the foreground.
        activity.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(player.backgrounded);
        assertNotEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());

        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(player.backgrounded);
        assertEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());

        PlaybackController.applyRequest(player, new MediaRequest(base + "/live/2.wav", null, null, "ch2"));
        assertTrue(player.deferred);
        assertEquals(1, seen.size());
        playsAfter(() -> activity.restart().resume());
        assertEquals("ch2", state().mediaId);
        assertTrue(seen.get(1).startsWith("/live/2.wav "));

        // The stream playing when the app left plays again on return; a paused one stays paused.
        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Player.STATE_IDLE, player.playerOrNull().getPlaybackState());
        playsAfter(() -> activity.restart().resume());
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

    /**
     * Runs the step, then waits until the controller has published Playing since it began. Under the test host a
     * short clip can play to its end within one poll of waitFor, so the status it reads may have left Playing.
     */
    private void playsAfter(Runnable step) throws InterruptedException {
        published.clear();
        step.run();
        waitFor(() -> published.contains(Playing.INSTANCE));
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
