package unnamed;

import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.lifecycle.ViewModelProvider;
import com.zapeo.app.MainActivity;
import com.zapeo.app.ZapeoApplication;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: the app as Robolectric creates it, its playlist-server setting pointed at a local
 * server on a folder (set before the container's lazy services are first used).
 */
final class AppHarness {
    final File playlists;
    final LocalPlaylistServer server;
    final ZapeoApplication app = (ZapeoApplication) RuntimeEnvironment.getApplication();
    final ChannelFormatter container = app.container;
    final AppStateStore store = (AppStateStore) ((CompletableFuture) container.nameCache).join();
    MainActivity activity;
    private ActivityController<MainActivity> controller;

    AppHarness(File playlists) throws Exception {
        this.playlists = playlists;
        server = LocalPlaylistServer.start(playlists);
        System.setProperty("zapeo.playlistServer", server.baseUrl());
    }

    /** Launches the activity, as a user does, and returns its view model. */
    PlayerViewModel launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return new ViewModelProvider(activity, PlayerViewModel.FACTORY).get(PlayerViewModel.class);
    }

    /** Gives the device a validated internet connection (Robolectric's default network has none). */
    void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    PlaylistCache cache() {
        return (PlaylistCache) ((kotlin.Lazy) container.statusNotLabels).getValue();
    }

    /** Writes a playlist of the server's folder, e.g. "countries/es.m3u". */
    void write(String path, String text) throws Exception {
        File file = new File(playlists, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Ends the activity (its composition with it), the player's request, the server and the
     * container's jobs. The process lifecycle (static) outlives the test's application and keeps its
     * observer, so a request left here would play again when a later test returns to the foreground.
     */
    void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        app.player.clear();
        server.stop();
        System.clearProperty("zapeo.playlistServer");
        CoroutineScopeKt.cancel((CoroutineScope) container.context, null);
    }
}
