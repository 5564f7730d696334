/*
 * Runs the app through AppHarness against a local playlist server that serves a given es list,
 * optionally with a cached copy already on disk. FRESH served over an OLD cache makes the first
 * load a refresh that adds Canal Faro, producing one unread notice. The tests read the composed
 * screen through ComposeHost's outline and the view model's state. They check the nav badge, the
 * heading a notice sits under, what tapping a notice opens, the empty feed, and marking everything
 * read when the tab is left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.await;

import com.zapeo.app.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Activity tab through the composed app (ComposeHost): the feed, its rows, its empty state and the nav badge. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedTest {
    /**
     * A one-channel es list. {{BASE}} is the placeholder that start replaces with the local
     * server's base URL when writing the cache.
     */
    private static final String OLD = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"Brisa24.es\" group-title=\"News\",Brisa 24\n{{BASE}}streams/es-brisa24.m3u8\n";
    /**
     * OLD plus Canal Faro. Refreshed over an OLD cache, this adds exactly one channel, which is
     * the single unread notice the tests await.
     */
    private static final String FRESH = OLD
            + "#EXTINF:-1 tvg-id=\"Faro.es\" group-title=\"News\",Canal Faro\n{{BASE}}streams/es-faro.m3u8\n";

    /** The nav's Activity item with its unread badge. */
    private static final String BADGE = "Text \"Actividad\"\n    Text \"1\"";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppHarness app;
    private PlayerViewModel viewModel;

    @After
    public void stop() {
        if (app != null) {
            app.close();
        }
    }

    /**
     * The app on a server whose es list is the given one, with the given cached copy (or none): with
     * FRESH over OLD the first load is a refresh that adds one channel.
     */
    private MainActivity start(String esList, String cachedEs) throws Exception {
        app = new AppHarness(folder.getRoot());
        app.write("countries/es.m3u", esList);
        if (cachedEs != null) {
            // Written straight into the app's cache directory as country_es.m3u before launch, so
            // the app starts with this text as its cached es list. The placeholder is replaced by
            // hand because this file is never fetched from the server.
            File cache = new File(app.app.getCacheDir(), "playlists");
            cache.mkdirs();
            Files.write(new File(cache, "country_es.m3u").toPath(),
                    cachedEs.replace(LocalPlaylistServer.BASE_PLACEHOLDER, app.server.baseUrl()).getBytes(StandardCharsets.UTF_8));
        }
        viewModel = app.launch();
        return app.activity;
    }

    private PlayerUiState state() {
        return (PlayerUiState) viewModel.uiState.getValue();
    }

    private static void tap(MainActivity activity, String text) {
        assertTrue("no " + text + " in\n" + ComposeHost.outline(activity), ComposeHost.tap(activity, text));
        ShadowLooper.idleMainLooper();
    }

    /** The quoted text of the first outline line that contains the part. */
    private static String textWith(MainActivity activity, String part) {
        // Returns the text between the first and last quote of the first matching line, or null if
        // no line matches. For a line such as Text "Canal Faro ...", the result is Canal Faro ...
        // without the quotes.
        for (String line : ComposeHost.outline(activity).split("\n")) {
            int open = line.indexOf('"');
            if (line.contains(part) && open >= 0) {
                return line.substring(open + 1, line.lastIndexOf('"'));
            }
        }
        return null;
    }

    @Test
    public void refreshNoticeShowsUnderNewCountsOnTheBadgeAndOpensItsChannel() throws Exception {
        MainActivity activity = start(FRESH, OLD);
        await(() -> state().unreadCount == 1);
        assertTrue(ComposeHost.outline(activity), ComposeHost.outline(activity).contains(BADGE));
        tap(activity, "Actividad");
        String outline = ComposeHost.outline(activity);
        String notice = textWith(activity, "Canal Faro");
        assertNotNull(outline, notice);
        // The notice belongs to the "Nuevas" group: that heading's line comes earlier in the
        // outline than the notice's line.
        assertTrue(outline, outline.indexOf("\"Nuevas\" [heading]") < outline.indexOf(notice));
        // Opening the tab already zeroes the count, while the notice's own read flag is checked
        // separately below.
        assertEquals(0, state().unreadCount);

        tap(activity, notice);
        // Tapping a channel notice switches to Zap on that channel. The read flag lands on its own
        // schedule, hence the separate await after it.
        await(() -> state().screen == Screen.ZAP);
        assertEquals("Faro.es", state().current.channel.id);
        await(() -> state().notices.get(0).notification.read);
    }

    @Test
    public void emptyFeedShowsItsTextAndItsButtonOpensTheSheet() throws Exception {
        MainActivity activity = start(OLD, null);
        tap(activity, "Actividad");
        String outline = ComposeHost.outline(activity);
        assertTrue(outline, outline.contains("\"Sin actividad\""));
        assertTrue(outline, outline.contains("\"Aquí verás los canales nuevos y los que vuelven a emitir.\""));

        // The empty state's button opens the list sheet.
        tap(activity, "Elegir lista");
        assertTrue(state().sheetOpen);
    }

    @Test
    public void leavingTheTabMarksAllReadAndClearsTheBadge() throws Exception {
        MainActivity activity = start(FRESH, OLD);
        await(() -> state().unreadCount == 1);
        tap(activity, "Actividad");
        tap(activity, "Inicio");
        // Leaving the tab, here for Inicio, marks each notice read. The await covers the delay
        // before that reaches the state.
        await(() -> state().notices.stream().allMatch(item -> item.notification.read));
        assertEquals(0, state().unreadCount);
        assertFalse(ComposeHost.outline(activity), ComposeHost.outline(activity).contains(BADGE));
        tap(activity, "Actividad");
        String outline = ComposeHost.outline(activity);
        // With nothing unread, the notice is listed only under "Anteriores".
        assertTrue(outline, outline.contains("\"Anteriores\" [heading]") && !outline.contains("\"Nuevas\" [heading]"));
    }

    @Test
    public void aListNoticeForSeveralAddedChannelsOpensItsList() throws Exception {
        // Two channels added at once, Faro and Olivo, give a single list notice. It is found by
        // the list's name, España, instead of a channel name.
        MainActivity activity = start(FRESH + "#EXTINF:-1 tvg-id=\"Olivo.es\",Canal Olivo\n{{BASE}}streams/es-olivo.m3u8\n", OLD);
        await(() -> state().unreadCount == 1);
        tap(activity, "Actividad");
        String notice = textWith(activity, "España");
        assertNotNull(ComposeHost.outline(activity), notice);
        assertEquals(NotificationKind.LIST_UPDATED, state().notices.get(0).notification.type);
        tap(activity, notice);
        // A list notice opens Home with that list selected as the source, not Zap.
        await(() -> state().screen == Screen.HOME && state().notices.get(0).notification.read);
        assertEquals(new Key(SheetKind.COUNTRY, "es"), state().source);
    }
}
