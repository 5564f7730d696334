/*
 * Runs the container's StreamChecker over lists of channels against the harness server and reads
 * the results from the store's signal map. The check helper starts the checker, blocks until its
 * job ends and then expects the container's state flow to read false. The tests cover which
 * streams count as up or down, the request headers sent, and the SIGNAL_BACK notices posted for
 * channels that recover. They also cover the cases in which nothing is checked and the status
 * labels rows show after the app's own check at start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's background stream check (the container's checker) against the local server. */
@RunWith(RobolectricTestRunner.class)
public class StreamCheckerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private AppHarness harness;
    private AppStateStore store;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness(tmp.newFolder("playlists"));
        store = harness.store;
    }

    @After
    public void tearDown() {
        harness.close();
    }

    /**
     * The id doubles as the name. A bare file name resolves under the server's streams/ path, and
     * a full URL is kept as given. Fixed user agent and referer values let the sent headers be
     * checked.
     */
    private Channel channel(String id, String stream) {
        return new Channel(id, id, null, false, false, List.of(), null, null,
                stream.contains("://") ? stream : harness.server.baseUrl() + "streams/" + stream, "ZapTest/1",
                "https://ref.example/");
    }

    private void check(Channel... channels) throws Exception {
        // The container is created lazily, and its checker is reached through the lazy value.
        StreamChecker checker = harness.container.getLazyValue().checker;
        checker.start(new ArrayList<>(Arrays.asList(channels)));
        Job job = checker.getJob();
        // Blocks the test thread until the checker's job has finished, so every signal it writes
        // is in the store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        assertFalse(harness.container.getLazyValue().state.getValue());
    }

    private Signal signal(String id) {
        // Null when the channel has never been checked.
        return store.getState().signal.get(id);
    }

    @Test
    public void aCheckRecordsWhichStreamsAnswer() throws Exception {
        // The device is reported online; without this no stream is checked, as the last test
        // shows.
        harness.online();
        // gone-down.ts answers as down, and port 1 on the loopback address cannot be reached.
        check(channel("up", "up.ts"), channel("gone", "gone-down.ts"), channel("dead", "http://127.0.0.1:1/x.ts"));
        assertTrue(signal("up").available);
        assertFalse(signal("gone").available);
        // A stream that cannot be reached counts as down while the device stays online.
        assertFalse(signal("dead").available);
        Map<String, String> headers = harness.server.lastHeaders("streams/up.ts");
        // Only the first 2048 bytes are requested, which is enough to see whether the stream
        // answers.
        assertEquals("bytes=0-2047", headers.get("Range"));
        assertEquals("ZapTest/1", headers.get("User-Agent"));
        assertEquals("https://ref.example/", headers.get("Referer"));
    }

    @Test
    public void aPinnedOrGeoBlockedChannelThatComesBackPostsANotice() throws Exception {
        harness.online();
        Channel back = channel("back", "back.ts");
        Notification geoBlocked = new Notification("g", NotificationKind.GEO_BLOCKED, 1L, "geo", "geo", "", null, "",
                0, 0, 0, false, null);
        // Pinned through the store's own clock, which makes back a channel whose recovery is worth
        // a notice.
        store.dispatch(StoreActions.setPinned(store.clock, back, true), true);
        Signal down = new Signal(1L, false);
        // Seeds one GEO_BLOCKED notice for geo and a down signal for back, geo and other, so each
        // of them can be seen coming back.
        store.dispatch(state -> AppState.copy((AppState) state, null, null, null, null, null, List.of(geoBlocked),
                Map.of("back", down, "geo", down, "other", down), null, null, null, 927), true);
        // All answer; "fresh" was never checked before, "other" is neither pinned, watched nor geo-blocked.
        check(back, channel("geo", "geo.ts"), channel("other", "other.ts"), channel("fresh", "fresh.ts"));
        assertTrue(signal("back").available && signal("other").available && signal("fresh").available);
        List<Notification> notices = store.getState().notices;
        // The seeded notice plus one SIGNAL_BACK each for back and geo. Their order is not fixed,
        // so back's notice is looked up at either position.
        assertEquals(3, notices.size());
        Notification notice = notices.get(1).channelId.equals("back") ? notices.get(1) : notices.get(2);
        assertEquals(NotificationKind.SIGNAL_BACK, notice.type);
        // The notice id begins with "back:" followed by the channel id.
        assertTrue(notice.id.startsWith("back:back:"));
        assertEquals(Set.of("back", "geo"), Set.of(notices.get(1).channelId, notices.get(2).channelId));
    }

    @Test
    public void onlyDueHttpChannelsAreCheckedWhenOnlineAndEnabled() throws Exception {
        // Still offline: no request reaches the server and no signal is recorded.
        check(channel("a", "a.ts"));
        assertNull(harness.server.lastHeaders("streams/a.ts"));
        assertNull(signal("a"));
        harness.online();
        // Checking is switched off in the settings, so even online the stream is not requested.
        store.dispatch(state -> AppState.copy((AppState) state, null, null, null, null, null, null, null, null, null,
                new Settings(false), 511), true);
        check(channel("a", "a.ts"));
        assertNull(harness.server.lastHeaders("streams/a.ts"));
        // Checking is switched back on, and recent gets a signal stamped now, so it is not yet
        // due.
        store.dispatch(state -> AppState.copy((AppState) state, null, null, null, null, null, null,
                Map.of("recent", new Signal(System.currentTimeMillis(), true)), null, null, new Settings(true), 447), true);
        // A channel checked minutes ago and a non-http stream are skipped.
        check(channel("a", "a.ts"), channel("recent", "recent.ts"), channel("rtmp", "rtmp://127.0.0.1/live"));
        assertTrue(signal("a").available);
        assertNull(harness.server.lastHeaders("streams/recent.ts"));
        // An rtmp URL is not http, so it gets no signal at all.
        assertNull(signal("rtmp"));
    }

    @Test
    public void theStartChecksTheShownListAndRowsShowTheSignal() throws Exception {
        // Six channels. The name tags mark one as not 24/7 and one as geo-blocked, and the
        // geo-blocked one's stream is served as down.
        harness.write("countries/es.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"Up.es\",Up\n{{BASE}}streams/up.m3u8\n"
                + "#EXTINF:-1 tvg-id=\"Seen.es\",Seen\n{{BASE}}streams/seen.m3u8\n"
                + "#EXTINF:-1 tvg-id=\"Night.es\",Night [Not 24/7]\n{{BASE}}streams/night.m3u8\n"
                + "#EXTINF:-1 tvg-id=\"Geo.es\",Geo [Geo-blocked]\n{{BASE}}streams/geo-down.m3u8\n"
                + "#EXTINF:-1 tvg-id=\"Down.es\",Down\n{{BASE}}streams/down.m3u8\n"
                + "#EXTINF:-1 tvg-id=\"Rtmp.es\",Rtmp\nrtmp://127.0.0.1/live\n");
        harness.online();
        PlayerViewModel vm = harness.launch();
        // Five signals are expected, one per http stream; the rtmp channel is skipped.
        AppHarness.await(() -> store.getState().signal.size() == 5);
        PlayerUiState ui = (PlayerUiState) vm.uiState.getValue();
        // Marking the second row as watched turns its label from the plain answer into "En
        // emisión".
        store.dispatch(StoreActions.markWatched(store.clock, ui.channelList.get(1).channel), true);
        AppHarness.await(() -> ((PlayerUiState) vm.uiState.getValue()).channelList.get(1).statusLabel.equals("En emisión"));
        List<String> labels = new ArrayList<>();
        for (ChannelRow row : ((PlayerUiState) vm.uiState.getValue()).channelList) {
            labels.add(row.channel.name + ": " + row.statusLabel);
        }
        assertEquals(List.of("Up: Responde", "Seen: En emisión", "Night: Responde · no 24/7", "Geo: Geobloqueado",
                "Down: Caído", "Rtmp: Sin comprobar"), labels);
    }
}
