/*
 * Plain JUnit tests of StoreActions, whose factories return functions that are applied to an
 * AppState with invoke. They cover notice read flags, source selection with the saved list,
 * favorites, and pins and watch history stamped by an injected clock. Where an action would change
 * nothing, the tests expect the very same AppState instance back. A last test round-trips AppState
 * through kotlinx.serialization JSON and decodes a bare file to defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class StoreActionsTest {

    private static final Key ES = new Key(SheetKind.COUNTRY, "es");
    private static final Key NEWS = new Key(SheetKind.CATEGORY, "news");
    /**
     * The tve id is the key the pin, favorite and history maps use for this channel.
     */
    private static final Channel TVE = new Channel("tve", "La 1", null, false, false, List.of("general"), "es", null,
            "http://x/tve.m3u8", null, null);

    /**
     * Notices built here differ only in id and read flag, so list equality checks exactly those
     * two.
     */
    private static Notification notice(String id, boolean read) {
        return new Notification(id, NotificationKind.CHANNEL_ADDED, 1000L, "tve", "La 1", "", null, "", 0, 0, 0,
                read, null);
    }

    /**
     * Starts from a fresh AppState and replaces only the lists and the notices through
     * AppState.copy.
     */
    private static AppState state(List<ListEntry> lists, List<Notification> notices) {
        return AppState.copy(new AppState(), lists, null, null, null, null, notices, null, null, null, null,
                0b1111011110);
    }

    @Test
    public void markReadAndMarkAllRead() {
        AppState state = state(List.of(), List.of(notice("a", true), notice("b", false), notice("c", false)));

        // Only b changes; a was already read and c is left unread.
        AppState one = StoreActions.markRead("b").invoke(state);
        assertEquals(List.of(notice("a", true), notice("b", true), notice("c", false)), one.notices);
        // Unknown or already read: the same instance, so the store emits nothing.
        assertSame(one, StoreActions.markRead("b").invoke(one));
        assertSame(one, StoreActions.markRead("zz").invoke(one));

        AppState all = StoreActions.markAllRead().invoke(one);
        assertEquals(List.of(notice("a", true), notice("b", true), notice("c", true)), all.notices);
        assertSame(all, StoreActions.markAllRead().invoke(all));
    }

    @Test
    public void selectSourceSavesTheKeyAndClearsItsFlag() {
        AppState state = state(List.of(new ListEntry(ES, false), new ListEntry(NEWS, true)), List.of());
        // ES is already the source of a fresh state and its flag is already false, so selecting it
        // changes nothing.
        assertSame(state, StoreActions.selectSource(ES).invoke(state));

        // Selecting NEWS makes it the source and clears its updated flag.
        AppState news = StoreActions.selectSource(NEWS).invoke(state);
        assertEquals(NEWS, news.source);
        assertEquals(List.of(new ListEntry(ES, false), new ListEntry(NEWS, false)), news.lists);

        Key fr = new Key(SheetKind.COUNTRY, "fr");
        // A key not yet in the saved lists is added at the front, unflagged.
        AppState added = StoreActions.selectSource(fr).invoke(news);
        assertEquals(fr, added.source);
        assertEquals(List.of(new ListEntry(fr, false), new ListEntry(ES, false), new ListEntry(NEWS, false)),
                added.lists);
    }

    @Test
    public void setFavoriteAndSetPinned() {
        AppState state = new AppState();
        AppState fav = StoreActions.setFavorite("tve", true).invoke(state);
        assertEquals(Set.of("tve"), fav.favorites);
        // Favoriting twice changes nothing the second time; unfavoriting removes the id.
        assertSame(fav, StoreActions.setFavorite("tve", true).invoke(fav));
        assertEquals(Set.of(), StoreActions.setFavorite("tve", false).invoke(fav).favorites);

        // The clock supplies the pin time, 5000, which is stored with the channel under its id.
        AppState pinned = StoreActions.setPinned(() -> 5000L, TVE, true).invoke(state);
        assertEquals(Map.of("tve", new TimedChannel(TVE, 5000L)), pinned.pinned);
        assertEquals(List.of(TVE), pinned.pinnedChannels());
        // Pinning again keeps the first time.
        assertSame(pinned, StoreActions.setPinned(() -> 9000L, TVE, true).invoke(pinned));
        // Unpinning removes the entry; unpinning a channel that was never pinned returns the state
        // unchanged.
        assertTrue(StoreActions.setPinned(() -> 9000L, TVE, false).invoke(pinned).pinned.isEmpty());
        assertSame(state, StoreActions.setPinned(() -> 9000L, TVE, false).invoke(state));
    }

    @Test
    public void markWatchedStampsTheHistory() {
        // A first watch creates a record with the clock time 5000, position 0 and an empty list.
        AppState watched = StoreActions.markWatched(() -> 5000L, TVE).invoke(new AppState());
        assertEquals(Map.of("tve", new ChannelRecord(TVE, 5000L, 0, List.of())), watched.history);
        // A channel watched before gets the new time and keeps its position and values.
        AppState before = AppState.copy(watched, null, null, null, null,
                Map.of("tve", new ChannelRecord(TVE, 10L, 3, List.of(9L))), null, null, null, null, null, 0b1111101111);
        // The existing record (time 10, 3, [9]) becomes (time 7000, 3, [9]): only the time is
        // replaced.
        assertEquals(new ChannelRecord(TVE, 7000L, 3, List.of(9L)),
                StoreActions.markWatched(() -> 7000L, TVE).invoke(before).history.get("tve"));
    }

    @Test
    public void jsonRoundTripKeepsTheStoreKeys() {
        // Every field is given a value, so the encoded object must show all ten keys.
        AppState state = new AppState(
                List.of(new ListEntry(ES, false), new ListEntry(NEWS, true)),
                NEWS,
                Map.of("tve", new TimedChannel(TVE, 10L)),
                Set.of("tve"),
                Map.of("tve", new ChannelRecord(TVE, 20L, 3, List.of(19000L))),
                List.of(new Notification("back:tve:1", NotificationKind.SIGNAL_BACK, 30L, "tve", "La 1", "http://x/l.png",
                        null, null, 0, 0, 0, 3968)),
                Map.of("tve", new Signal(40L, true)),
                Map.of(NEWS.id(), Map.of("tve", 50L)),
                Map.of(NEWS.id(), 7),
                new Settings(false));
        String text = Json.Default.encodeToString(AppState.Companion.serializer(), state);
        JsonObject object = (JsonObject) Json.Default.parseToJsonElement(text);
        assertEquals(Set.of("lists", "source", "pinned", "favorites", "history", "notices", "signal", "timestamps",
                "counts", "settings"), object.keySet());
        // Decoding the same text gives back an equal state.
        assertEquals(state, Json.Default.decodeFromString(AppState.Companion.serializer(), text));

        // A file left without source and settings (parseLegacy drops them when they fail) still
        // decodes, to the first-run source.
        AppState bare = Json.Default.decodeFromString(AppState.Companion.serializer(), "{\"favorites\":[\"tve\"]}");
        // The missing source decodes to ES and the missing settings to enabled.
        assertEquals(ES, bare.source);
        assertTrue(bare.settings.enabled);
        // The bare state has no match for tve under NEWS, while the full state does.
        assertFalse(bare.matches(NEWS, "tve"));
        assertTrue(state.matches(NEWS, "tve"));
    }
}
