/*
 * Checks ChannelListState.build, which turns a ListKey, the app state and a fixed clock into a
 * ListState of filter chips and row lists. The ListKey carries the channels, source key, filter,
 * feed and an optional solo channel. One ChannelListState serves each test and remembers the last
 * filter it built with, so the order of build calls matters. The first test covers chips, filters
 * and the zap rows. The second covers row order: channels new in the list come first, then by last
 * watch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.zapeo.app.ZapeoApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list builder as the view model makes it, on the container's catalog: filter chips, filters, pinned and zap rows. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListStateTest {
    private static final Key ES = new Key(SheetKind.COUNTRY, "es");
    private final ZapeoApplication app = (ZapeoApplication) RuntimeEnvironment.getApplication();
    /**
     * join waits for the loaded catalog; the same instance feeds both the builder and its
     * formatter.
     */
    private final SearchableCatalog catalog = (SearchableCatalog) ((CompletableFuture) app.container.statusLabels).join();
    private final Resources resources = app.getResources();
    private final ChannelListState lists = new ChannelListState(catalog, resources, new ChannelFormatter(catalog, resources));

    private static Channel channel(String id, String country, String... categories) {
        return new Channel(id, id, "", false, false, List.of(categories), country, "", "http://h/" + id, null, null);
    }

    /**
     * Keeps row order, so assertions check ordering as well as membership.
     */
    private static List<String> ids(List rows) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows) ids.add(((ChannelRow) row).channel.id);
        return ids;
    }

    /**
     * Icon and label are joined with no separator, so a country chip reads as flag then name.
     */
    private static List<String> chips(List items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) labels.add(((FilterItem) item).icon + ((FilterItem) item).label);
        return labels;
    }

    /**
     * The clock is a constant, so any time-dependent row text is stable across runs.
     */
    private ListState build(List<Channel> channels, Key source, ChannelFilter filter, Feed feed, Channel solo, AppState state) {
        return lists.build(new ListKey(channels, source, filter, 0, feed, solo), state, 1_741_197_600_000L);
    }

    @Test
    public void chipsCountCategoriesOrCountriesAndFiltersNarrowTheRows() {
        List<Channel> channels = List.of(channel("a", "es", "Sports"), channel("b", "es", "News", "Sports"),
                channel("c", "pe", "News"), channel("d", "pe", "Sports"), channel("e", "", "Kids"));
        // Only d is pinned.
        AppState state = AppState.copy(new AppState(), null, null,
                Map.of("d", new TimedChannel(channels.get(3), 1L)), null, null, null, null, null, null, null, 0b1111111011);

        ListState all = build(channels, ES, AllFilter.INSTANCE, Feed.FOR_YOU, null, state);
        // Counts: Sports appears in a, b and d (3), News in b and c (2), Kids in e (1), so the
        // chips follow that order after the two fixed ones.
        assertEquals(List.of("Todos", "Fijados", "Deportes", "Noticias", "Infantil"), chips(all.filterItems));
        // Pinned channels lead; the rest keep the playlist order.
        assertEquals(List.of("d", "a", "b", "c", "e"), ids(all.items));
        // With no solo channel and the for-you feed, the visible rows are the very same list
        // object.
        assertSame(all.items, all.visibleItems);
        assertEquals(List.of("d"), ids(all.pinnedItems));

        ListState news = build(channels, ES, new CategoryFilter("News"), Feed.FOR_YOU, null, state);
        assertTrue(news.filterChanged);
        // A filter change rebuilds the rows but reuses the chip list object.
        assertSame(all.filterItems, news.filterItems);
        // Only b and c carry News; the pinned d does not, so the filter drops it.
        assertEquals(List.of("b", "c"), ids(news.items));
        assertEquals(List.of("d"), ids(build(channels, ES, PinnedFilter.INSTANCE, Feed.FOR_YOU, null, state).items));
        // The zap rows: the pinned feed, or the one channel played alone.
        ListState peru = build(channels, ES, new CountryFilter("pe"), Feed.PINNED, null, state);
        // The Peru filter keeps d and c, with pinned d first.
        assertEquals(List.of("d", "c"), ids(peru.items));
        // The pinned feed narrows the visible rows to the pinned ones.
        assertEquals(List.of("d"), ids(peru.visibleItems));
        // The previous build already used the Peru filter, so this identical one reports no
        // change.
        assertFalse(build(channels, ES, new CountryFilter("pe"), Feed.PINNED, null, state).filterChanged);
        // The solo channel e is shown alone although the Peru filter excludes it.
        assertEquals(List.of("e"), ids(build(channels, ES, new CountryFilter("pe"), Feed.FOR_YOU, channels.get(4), state).visibleItems));

        // A category list counts countries, skipping channels with none, and flags them.
        ListState sports = build(channels, new Key(SheetKind.CATEGORY, "sports"), AllFilter.INSTANCE, Feed.FOR_YOU, null, state);
        // e has an empty country and yields no chip.
        assertEquals(List.of("Todos", "Fijados", "🇪🇸España", "🇵🇪Perú"), chips(sports.filterItems));
        // At most seven chips after All and Pinned, the most frequent first.
        List<Channel> many = List.of(channel("x", "es", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8"), channel("y", "es", "c8"));
        // x and y both carry c8, giving it 2, so it leads; c1 to c6 follow in first-seen order,
        // and c7 is cut by the cap.
        assertEquals(List.of("Todos", "Fijados", "c8", "c1", "c2", "c3", "c4", "c5", "c6"),
                chips(build(many, ES, AllFilter.INSTANCE, Feed.FOR_YOU, null, state).filterItems));
    }

    @Test
    public void rowsOrderByNewInTheListThenByLastWatched() {
        List<Channel> channels = List.of(channel("a", "es"), channel("b", "es"), channel("c", "es"), channel("d", "es"));
        // d was watched at 50 and c at 90; a and b are new in the ES list with values 5 and 7.
        AppState state = AppState.copy(new AppState(), null, null, null, null,
                Map.of("d", new ChannelRecord(channels.get(3), 50L, 0, List.of()), "c", new ChannelRecord(channels.get(2), 90L, 0, List.of())),
                null, null, Map.of("country:es", Map.of("a", 5L, "b", 7L)), null, null, 0b1101101111);
        ListState rows = build(channels, ES, AllFilter.INSTANCE, Feed.FOR_YOU, null, state);
        // b (7) precedes a (5) among the new channels; then c, watched at 90, precedes d at 50.
        assertEquals(List.of("b", "a", "c", "d"), ids(rows.items));
        // History holds only channels with a record, the latest first.
        assertEquals(List.of("c", "d"), ids(rows.historyItems));
    }
}
