/*
 * Exercises the container's AppStateStore through AppHarness. It checks the first-run defaults and
 * that the save job writes on signalled dispatches. Restarts are simulated by building a new store
 * on the same file and the container's scope. Loading is checked for dropping aged signals,
 * salvaging the readable parts of a damaged file, and moving an unreadable file to the backup. The
 * static pruneOldEntries and mergeUnique helpers are tested at their size and age edges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's store (the container's): first run, the save job, restarts on the same file. */
@RunWith(RobolectricTestRunner.class)
public class AppStateStoreTest {
    /**
     * Milliseconds in a day; the signal ages below are counted in it.
     */
    private static final long DAY = 86_400_000L;
    private static final Key ES = new Key(SheetKind.COUNTRY, "es");
    private static final Key NEWS = new Key(SheetKind.CATEGORY, "news");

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
     * A new store on the same file and the container's scope acts as a relaunch: its state is only
     * what it loads from disk.
     */
    private AppStateStore restart() {
        return new AppStateStore(store.file, (CoroutineScope) harness.container.context);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Polls until the file decodes to a state equal to the store's current one. A missing,
     * half-written or undecodable file throws and counts as not yet saved.
     */
    private void awaitSaved() throws Exception {
        AppHarness.await(() -> {
            try {
                return store.getState().equals(
                        store.json.decodeFromString(AppState.Companion.serializer(), read(store.file)));
            } catch (Exception notYet) {
                return false;
            }
        });
    }

    @Test
    public void firstRunDefaultsAndTheSaveJob() throws Exception {
        AppState state = store.getState();
        List<ListEntry> lists = new ArrayList<>();
        // Default list kinds alternate by position, because lists.size() is the index being added.
        // Index 0 es is a country, 1 sports a category, 2 mx a country, and so on.
        for (String code : new String[]{"es", "sports", "mx", "news", "ar", "music"}) {
            lists.add(new ListEntry(new Key(lists.size() % 2 == 0 ? SheetKind.COUNTRY : SheetKind.CATEGORY, code), false));
        }
        assertEquals(lists, state.lists);
        assertEquals(ES, state.source);
        assertTrue(state.pinned.isEmpty() && state.favorites.isEmpty() && state.history.isEmpty()
                && state.notices.isEmpty() && state.signal.isEmpty() && state.counts.isEmpty());
        // Nothing has been written yet on a first run.
        assertFalse(store.file.exists());

        // A change without a signal is written with the next signalled one; the job keeps going after a save.
        store.dispatch(StoreActions.setFavorite("a", true), false);
        store.dispatch(StoreActions.selectSource(NEWS), true);
        awaitSaved();
        store.dispatch(StoreActions.setFavorite("b", true), true);
        awaitSaved();
        // "a" was dispatched without a signal yet reached disk with the NEWS save, and "b" with
        // the next one, so the reloaded favorites hold both.
        assertEquals(Set.of("a", "b"), restart().getState().favorites);
    }

    @Test
    public void aRestartKeepsPinFavouriteAndSource() throws Exception {
        harness.write("countries/es.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"Uno.es\",Uno\n{{BASE}}streams/uno.m3u8\n");
        harness.write("categories/news.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"Dos.es\",Dos\n{{BASE}}streams/dos.m3u8\n");
        PlayerViewModel vm = harness.launch();
        AppHarness.await(() -> ((PlayerUiState) vm.uiState.getValue()).status == LoadStatus.READY);
        Channel uno = ((PlayerUiState) vm.uiState.getValue()).channelList.get(0).channel;
        vm.togglePin(uno);
        vm.toggleFavorite(uno);
        // Switches the source to NEWS, which the restarted store must then report.
        vm.openPlaylist(NEWS, null);
        awaitSaved();

        AppState restored = restart().getState();
        assertEquals(uno, restored.pinned.get("Uno.es").channel);
        assertEquals(Set.of("Uno.es"), restored.favorites);
        assertEquals(NEWS, restored.source);
        // A file that loads cleanly leaves no backup behind.
        assertFalse(store.backupFile().exists());
    }

    @Test
    public void loadDropsOldSignalsAndSalvagesADamagedFile() throws Exception {
        long now = System.currentTimeMillis();
        // One signal is 31 days old and one is a day old. Loading keeps only the newer one and
        // passes favorites through untouched.
        Files.write(store.file.toPath(), ("{\"signal\":{\"old\":{\"timestamp\":" + (now - 31 * DAY)
                + ",\"available\":true},\"new\":{\"timestamp\":" + (now - DAY) + ",\"available\":false}},"
                + "\"favorites\":[\"tve\"]}").getBytes(StandardCharsets.UTF_8));
        AppState state = restart().getState();
        assertEquals(Set.of("new"), state.signal.keySet());
        assertEquals(Set.of("tve"), state.favorites);
        assertFalse(store.backupFile().exists());

        // A bad list element, a bad pinned entry, a bad source and bad settings are left out; the rest is kept.
        String damaged = "{\"lists\":[{\"key\":{\"kind\":\"CATEGORY\",\"code\":\"news\"}},{\"key\":7}],"
                + "\"source\":{\"kind\":\"PLANET\",\"code\":\"mars\"},\"settings\":{\"enabled\":\"sometimes\"},"
                + "\"pinned\":{\"bad\":{\"time\":1},\"tve\":{\"channel\":{\"id\":\"tve\",\"name\":\"La 1\",\"url\":\"u\"},\"time\":5}},"
                + "\"favorites\":[\"tve\"],\"unknown\":1}";
        Files.write(store.file.toPath(), damaged.getBytes(StandardCharsets.UTF_8));
        state = restart().getState();
        // Only the well-formed list element survives. The unknown kind PLANET sends the source
        // back to the ES default, and a non-boolean setting resets all settings. The pinned entry
        // without a channel is dropped, while tve keeps its time of 5.
        assertEquals(List.of(new ListEntry(NEWS, false)), state.lists);
        assertEquals(ES, state.source);
        assertEquals(new Settings(), state.settings);
        assertEquals(Set.of("tve"), state.pinned.keySet());
        assertEquals(5L, state.pinned.get("tve").time);
        assertEquals(Set.of("tve"), state.favorites);
        // A salvaged load copies the damaged text to the backup and leaves the file itself as it
        // was.
        assertEquals(damaged, read(store.backupFile()));
        assertEquals(damaged, read(store.file));
    }

    @Test
    public void anUnreadableFileIsMovedAsideForTheDefaults() throws Exception {
        // Both plain garbage and valid JSON that is an array rather than an object count as
        // unreadable. The file is moved over any older backup and the defaults are used.
        for (String text : new String[]{"not json {", "[1, 2]"}) {
            Files.write(store.backupFile().toPath(), "older backup".getBytes(StandardCharsets.UTF_8));
            Files.write(store.file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            AppState state = restart().getState();
            assertFalse(store.file.exists());
            assertEquals(text, read(store.backupFile()));
            assertEquals(ES, state.source);
            assertEquals(6, state.lists.size());
        }
    }

    @Test
    public void pruneOldEntriesAtItsEdges() {
        // now is day 100, so a timestamp of 0 is 100 days old.
        long now = 100 * DAY;
        Map<String, Signal> small = new LinkedHashMap<>();
        for (int i = 0; i < 2000; i++) {
            small.put("c" + i, new Signal(0L, true));
        }
        // 2000 entries, all 100 days old, come back as the very same map instance.
        assertSame(small, AppStateStore.pruneOldEntries(small, now));

        Map<String, Signal> aged = new LinkedHashMap<>(small);
        aged.put("fresh", new Signal(now - 30 * DAY, true));
        // At 2001 entries pruning runs: every day-0 entry goes, and the one exactly 30 days old
        // stays.
        assertEquals(Set.of("fresh"), AppStateStore.pruneOldEntries(aged, now).keySet());

        Map<String, Signal> many = new LinkedHashMap<>();
        // 2500 entries, each i ms older than now, so c0 is the newest.
        for (int i = 0; i < 2500; i++) {
            many.put("c" + i, new Signal(now - i, true));
        }
        Map kept = AppStateStore.pruneOldEntries(many, now);
        // All entries are recent, so the count cap decides: the 1800 newest, c0 to c1799, are
        // kept.
        assertEquals(1800, kept.size());
        assertTrue(kept.containsKey("c0") && kept.containsKey("c1799") && !kept.containsKey("c1800"));
    }

    private static Notification notice(String id, long time) {
        // Only id and time vary between these notices; every other field is fixed.
        return new Notification(id, NotificationKind.LIST_UPDATED, time, "", "", "", null, "", 0, 0, 0, false, null);
    }

    @Test
    public void mergeUniqueAtItsEdges() {
        List<Notification> current = new ArrayList<>();
        for (int i = 0; i < 95; i++) {
            current.add(notice("n" + i, 1000L + i));
        }
        // An incoming notice whose id is already present changes nothing, and the same list
        // instance comes back.
        assertSame(current, AppStateStore.mergeUnique(current, List.of(notice("n3", 1L))));

        List<Notification> incoming = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            incoming.add(notice("m" + i, i == 0 ? 1L : 5000L + i));
        }
        incoming.add(notice("m1", 9999L));
        incoming.add(notice("n4", 9999L));
        List<Notification> merged = AppStateStore.mergeUnique(current, incoming);
        // Oldest first; the oldest five (m0 and n0-n3) fell off; the second m1 and the known n4 were dropped.
        assertEquals(100, merged.size());
        // 95 kept plus 10 new ids makes 105, five over the 100 limit. The kept n4 carries its old
        // time of 1004, not the 9999 of the incoming copy.
        assertEquals("n4", merged.get(0).id);
        assertEquals(1004L, merged.get(0).time);
        // n4 to n94 fill indices 0 to 90, so index 91 is m1 with its first time of 5001.
        assertEquals(5001L, merged.get(91).time);
        assertEquals("m9", merged.get(99).id);
    }
}
