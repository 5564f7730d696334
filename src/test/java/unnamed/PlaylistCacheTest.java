/*
 * Runs the view model's playlist loading against the harness's local server, with playlist files
 * written into a temporary folder before launch. Setup writes the Spanish list, launches the app
 * and waits for the first load. The tests then check several things: the cached file and its ETag
 * metadata, conditional revalidation on reload, and replacement of the cache when the list
 * changes. They also check the notices and per-source counts that replacement produces, the error
 * texts for a missing or empty list, and that an empty download leaves the cache as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a source through the view model: the app's PlaylistCache against the local server. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistCacheTest {
    /**
     * Two entries whose stream URLs start with the {{BASE}} placeholder, which ends up as the
     * server's base URL in each parsed channel. The "(720p)" suffix does not appear in the parsed
     * name Uno.
     */
    private static final String ES = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"Uno.es\" group-title=\"News\",Uno (720p)\n{{BASE}}streams/uno.m3u8\n"
            + "#EXTINF:-1 tvg-id=\"Dos.es\" group-title=\"Music\",Dos\n{{BASE}}streams/dos.m3u8\n";
    private static final Key KEY = new Key(SheetKind.COUNTRY, "es");
    private static final Key NEWS = new Key(SheetKind.CATEGORY, "news");

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private AppHarness harness;
    private PlayerViewModel vm;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness(tmp.newFolder("playlists"));
        harness.write("countries/es.m3u", ES);
        vm = harness.launch();
        awaitLoad();
    }

    @After
    public void tearDown() {
        harness.close();
    }

    private PlayerUiState ui() {
        return (PlayerUiState) vm.uiState.getValue();
    }

    private void awaitLoad() throws Exception {
        // The rows are derived off the main thread: a loaded list is awaited until they are all there.
        AppHarness.await(() -> vm.loadJob.isCompleted() && ui().status != LoadStatus.LOADING
                && (ui().status != LoadStatus.READY || ui().channelList.size() == ui().channelCount));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ChannelRow row : ui().channelList) names.add(row.channel.name);
        return names;
    }

    private String cachedText() throws Exception {
        // The cache stores the country "es" list as country_es.m3u in the cache directory.
        return new String(Files.readAllBytes(new File(harness.cache().getCacheDir(), "country_es.m3u").toPath()));
    }

    @Test
    public void theSavedSourceLoadsAtStartAndAPickedOneOnOpen() throws Exception {
        assertEquals(LoadStatus.READY, ui().status);
        assertEquals(KEY, ui().source);
        assertEquals(List.of("Uno", "Dos"), names());
        assertEquals(harness.server.baseUrl() + "streams/dos.m3u8", ui().channelList.get(1).channel.url);
        assertTrue(cachedText().contains("Uno"));
        // The saved ETag is the quoted form the server sent.
        assertTrue(harness.cache().readCachedMeta(KEY).getEtag().startsWith("\""));
        // Nothing was cached before the first fetch, so no conditional header went out.
        assertNull(harness.server.lastHeaders("countries/es.m3u").get("If-None-Match"));
        // Counts are kept per source under a "kind:code" key; this one holds the 2 channels just
        // loaded.
        assertEquals(Integer.valueOf(2), harness.store.getState().counts.get("country:es"));

        harness.write("categories/news.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"Tres.es\",Tres\n{{BASE}}streams/tres.m3u8\n");
        vm.openPlaylist(NEWS, null);
        // Building the state right after openPlaylist, before any load has run, already reports
        // LOADING.
        assertEquals(LoadStatus.LOADING, vm.buildState((LocalState) vm.stateFlow.getValue(), harness.store.getState(),
                (ListState) vm.derivedFlow.getValue(), (PlayerState) vm.player.stateSource.getValue(), false).status);
        AppHarness.await(() -> ComposeHost.outline(harness.activity).contains("Cargando categories/news.m3u"));
        awaitLoad();
        assertEquals(NEWS, ui().source);
        assertEquals(List.of("Tres"), names());
        assertEquals(NEWS, harness.store.getState().source);
    }

    @Test
    public void aReloadRevalidatesAndAChangedListReplacesTheCache() throws Exception {
        String etag = harness.cache().readCachedMeta(KEY).getEtag();
        vm.reload();
        awaitLoad();
        // The reload sends the stored ETag back; the list is unchanged, so the channels and the
        // saved ETag stay the same.
        assertEquals(etag, harness.server.lastHeaders("countries/es.m3u").get("If-None-Match"));
        assertEquals(LoadStatus.READY, ui().status);
        assertEquals(List.of("Uno", "Dos"), names());
        assertEquals(etag, harness.cache().readCachedMeta(KEY).getEtag());

        // A changed playlist is downloaded again and replaces the cache, with a notice of the new channel.
        harness.write("countries/es.m3u", ES + "#EXTINF:-1 tvg-id=\"Tres.es\",Tres\n{{BASE}}streams/tres.m3u8\n");
        vm.reload();
        awaitLoad();
        // Tres is the only channel absent from the previous download, so it is placed ahead of Uno
        // and Dos.
        assertEquals(List.of("Tres", "Uno", "Dos"), names()); // the new channel leads
        assertTrue(cachedText().contains("Tres"));
        AppState state = harness.store.getState();
        assertEquals(NotificationKind.CHANNEL_ADDED, state.notices.get(state.notices.size() - 1).type);
        assertTrue(state.matches(KEY, "Tres.es"));
        assertEquals(Integer.valueOf(3), state.counts.get("country:es"));
        // The shown list, first in the saved lists, is not flagged as updated even though it
        // gained a channel.
        assertFalse(state.lists.get(0).updated);

        // Another saved list that gains a channel is flagged as updated.
        harness.write("categories/news.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"Tres.es\",Tres\n{{BASE}}streams/tres.m3u8\n");
        // NEWS is fetched straight through the cache, first with Tres and then with Uno and Dos.
        // The second fetch adds channels, so its saved entry at index 3 becomes updated and its
        // item turns removable.
        fetch(NEWS);
        harness.write("categories/news.m3u", ES);
        fetch(NEWS);
        AppHarness.await(() -> ui().items.get(3).removable);
        assertEquals(new ListEntry(NEWS, true), harness.store.getState().lists.get(3));
    }

    private void fetch(Key key) throws Exception {
        // runBlocking bridges to the suspending fetchChannels; the lambda passes its continuation
        // through as the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> harness.cache().fetchChannels(key, c));
    }

    @Test
    public void aFailedOrEmptyFetchEndsInErrorAndRetryLoadsAgain() throws Exception {
        // NEWS has no file on the server yet, so the load fails with the HTTP status as the error
        // text.
        vm.openPlaylist(NEWS, null);
        awaitLoad();
        assertEquals(LoadStatus.ERROR, ui().status);
        assertEquals("HTTP 404", ui().error);
        // A header-only playlist parses to no channels, which is reported as an error with no
        // cache to fall back on.
        harness.write("categories/news.m3u", "#EXTM3U\n");
        vm.reload();
        awaitLoad();
        assertEquals("lista vacía", ui().error);

        harness.write("categories/news.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"Tres.es\",Tres\n{{BASE}}streams/tres.m3u8\n");
        vm.reload();
        awaitLoad();
        assertEquals(LoadStatus.READY, ui().status);
        assertEquals(List.of("Tres"), names());
    }

    @Test
    public void anEmptyPlaylistKeepsThePreviousCache() throws Exception {
        String cached = cachedText();
        // Here a cached copy exists, so the empty download is ignored: the status stays READY, the
        // old channels remain and the cached file is untouched.
        harness.write("countries/es.m3u", "#EXTM3U\n");
        vm.reload();
        awaitLoad();
        assertEquals(LoadStatus.READY, ui().status);
        assertEquals(List.of("Uno", "Dos"), names());
        assertEquals(cached, cachedText());
        assertEquals(2, harness.cache().readCachedChannels(KEY).size());
    }
}
