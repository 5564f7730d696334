/*
 * Checks the texts and flags ChannelFormatter puts on one channel row, using the catalog and
 * resources of the application that Robolectric starts. Every assertion goes through row, which
 * first builds the header labels for the channel and list key. It then hands them, with a fixed
 * clock and the UTC zone, to buildItemState. One test maps the outcome of a channel's last check
 * to its status label and row label. The other covers headline, subtitle, time text and the pinned
 * and favorite flags in country and category lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zapeo.app.ZapeoApplication;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row formatter as the view model makes it, on the container's catalog: row texts and status labels. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFormatterTest {
    private static final Key ES = new Key(SheetKind.COUNTRY, "es");
    /**
     * Fixed clock built by at; every expected time text is measured from this instant.
     */
    private static final long NOW = at(2025, 3, 5, 18, 0);
    private final ZapeoApplication app = (ZapeoApplication) RuntimeEnvironment.getApplication();
    /**
     * join blocks until the container's catalog has loaded and throws if loading failed, so each
     * test instance gets a formatter over a finished catalog.
     */
    private final ChannelFormatter formatter = new ChannelFormatter(
            (SearchableCatalog) ((CompletableFuture) app.container.statusLabels).join(), app.getResources());

    /**
     * Reads the wall time as UTC, the same zone row passes, so expected clock texts equal the hour
     * and minute given here.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        return LocalDateTime.of(year, month, day, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /**
     * Only id, the two flags, country and categories vary; the id fills both leading fields and
     * builds the URL, so channels are told apart by id alone.
     */
    private static Channel channel(String id, boolean geoBlocked, boolean not247, String country, String... categories) {
        return new Channel(id, id, "", geoBlocked, not247, List.of(categories), country, "", "http://h/" + id, null, null);
    }

    /**
     * Each call builds a fresh row, so repeated calls on one channel and state must give equal
     * results.
     */
    private ChannelRow row(Channel channel, Key key, AppState state) {
        return formatter.buildItemState(channel, state, key, NOW, ZoneOffset.UTC, formatter.buildHeaderLabels(channel, key));
    }

    @Test
    public void theStatusLabelFollowsTheLastCheck() {
        Channel watched = channel("watched", false, false, "es");
        Channel up = channel("up", false, false, "es");
        Channel down = channel("down", false, false, "es");
        Channel geo = channel("geo", true, false, "es");
        Channel unchecked = channel("unchecked", false, false, "es");
        Channel part = channel("part", false, true, "es");
        // Only the watched channel has a record, one minute before NOW; every signal is at NOW,
        // and unchecked gets no signal at all.
        AppState state = AppState.copy(new AppState(), null, null, null, null,
                Map.of("watched", new ChannelRecord(watched, NOW - 60_000L, 0, List.of())), null,
                Map.of("watched", new Signal(NOW, true), "up", new Signal(NOW, true), "down", new Signal(NOW, false),
                        "geo", new Signal(NOW, false), "part", new Signal(NOW, true)),
                null, null, null, 0b1110101111);

        // A record outranks a passing check: watched reads as on air and gets the Watched label,
        // not the responding one.
        assertEquals("En emisión", row(watched, ES, state).statusLabel);
        assertEquals(ItemLabel.Watched, row(watched, ES, state).label);
        assertEquals("Responde", row(up, ES, state).statusLabel);
        assertEquals(ItemLabel.Checked, row(up, ES, state).label);
        assertTrue(row(up, ES, state).available);
        // A geo-blocked channel says so even when its last check failed.
        assertEquals("Geobloqueado", row(geo, ES, state).statusLabel);
        // A failed check on a channel without the geo flag reads as down and marks the row
        // unavailable.
        assertEquals("Caído", row(down, ES, state).statusLabel);
        assertFalse(row(down, ES, state).available);
        // With no signal the row stays Listed rather than Checked.
        assertEquals("Sin comprobar", row(unchecked, ES, state).statusLabel);
        assertEquals(ItemLabel.Listed, row(unchecked, ES, state).label);
        // The not-24/7 flag appends its note to the responding label after a middle dot.
        assertEquals("Responde · no 24/7", row(part, ES, state).statusLabel);
    }

    @Test
    public void rowTextsFlagsAndTimes() {
        Channel a = channel("a", false, false, "mx", "News", "Sports", "Kids");
        Channel b = channel("b", false, false, "");
        Channel c = channel("c", false, false, "es", "Weather");
        // a is pinned, b sits in the set that makes it a favorite, and the per-list map under
        // country:es marks c as new in the ES list only.
        AppState state = AppState.copy(new AppState(), null, null,
                Map.of("a", new TimedChannel(a, 1L)), Set.of("b"),
                Map.of("a", new ChannelRecord(a, NOW - 3_600_000L, 0, List.of()),
                        "b", new ChannelRecord(b, at(2025, 3, 1, 9, 0), 0, List.of()),
                        "c", new ChannelRecord(c, at(2024, 12, 30, 9, 0), 0, List.of())),
                null, null, Map.of("country:es", Map.of("c", 1L)), null, null, 0b1101100011);

        // A country list leads with the categories (two at most), a category list with the country.
        ChannelRow rowA = row(a, ES, state);
        // Only the first two of a's three categories appear, translated; Kids is dropped.
        assertEquals("Noticias, Deportes", rowA.headline);
        assertEquals("Noticias, Deportes · 🇲🇽 México", rowA.subtitle);
        // One hour before NOW, on the same day, prints as a clock time.
        assertEquals("17:00", rowA.timeText);
        assertTrue(rowA.pinned && !rowA.favorite);
        ChannelRow rowB = row(b, ES, state);
        assertEquals("Sin categoría", rowB.headline);
        assertEquals("Sin categoría", rowB.subtitle);
        // An earlier day of the same year prints as day and short month.
        assertEquals("1 mar", rowB.timeText);
        assertTrue(!rowB.pinned && rowB.favorite);
        Key news = new Key(SheetKind.CATEGORY, "news");
        assertEquals("🇲🇽 México", row(a, news, state).headline);
        // A channel with no country shows the catalog's international label in a category list.
        assertEquals("Internacional", row(b, news, state).headline);
        // A category the catalog does not translate keeps its playlist text.
        assertEquals("Weather · 🇪🇸 España", row(c, news, state).subtitle);
        // An earlier year shows the full date; a channel new in the shown list shows "now".
        assertEquals("30/12/24", row(c, news, state).timeText);
        // The new-channel map is keyed by the list key, so c counts as new under ES but not under
        // news.
        assertEquals("ahora", row(c, ES, state).timeText);
        assertTrue(row(c, ES, state).isNow);
        // A channel with neither a record nor a new-in-list entry gets an empty time text.
        assertEquals("", row(channel("z", false, false, "es"), ES, state).timeText);
    }
}
