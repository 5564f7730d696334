/*
 * Checks the SearchableCatalog that the app's container loads from its shipped data, including its
 * search within one kind of entry. Matching ignores accents, case and surrounding spaces. Results
 * rank an exact code first, then names that start with the query, then names that contain it. A
 * blank query lists every entry, taking counts from a map keyed like "country:pe". The last test
 * checks display names and icons, including those for keys not found in the catalog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zapeo.app.ZapeoApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalog the app's container reads from its shipped data file, and its search. */
@RunWith(RobolectricTestRunner.class)
public class SearchableCatalogTest {
    /**
     * statusLabels is a future, and join blocks until the catalog has been read, so every test
     * sees it loaded.
     */
    private final SearchableCatalog catalog = (SearchableCatalog) ((CompletableFuture)
            ((ZapeoApplication) RuntimeEnvironment.getApplication()).container.statusLabels).join();

    /**
     * Keeps the result order, which is the ranking under test.
     */
    private List<String> codes(SheetKind kind, String query, Map counts) {
        List<String> codes = new ArrayList<>();
        for (Object entry : catalog.search(kind, query, counts)) {
            codes.add(((CatalogEntry) entry).key.code);
        }
        return codes;
    }

    @Test
    public void findsWithoutAccentsOrCaseAndRanksCodeThenPrefixThenContains() {
        // Only the first result is checked, so other countries matching "peru" may follow.
        assertEquals("pe", codes(SheetKind.COUNTRY, "peru", Map.of()).get(0));
        assertEquals(List.of("pe"), codes(SheetKind.COUNTRY, " Perú ", Map.of()));
        assertEquals(List.of("es"), codes(SheetKind.COUNTRY, "ESPANA", Map.of()));
        assertEquals(List.of("music"), codes(SheetKind.CATEGORY, "musica", Map.of()));
        // The code itself, then names that start with the query, then names that hold it; catalog order within each.
        assertEquals(List.of("es", "us"), codes(SheetKind.COUNTRY, "es", Map.of()));
        assertEquals(List.of("co", "mx"), codes(SheetKind.COUNTRY, "co", Map.of()));
        assertEquals(List.of("es", "ec", "us", "mx", "ar", "pe", "cl", "ve", "int"), codes(SheetKind.COUNTRY, "e", Map.of()));
        assertEquals(List.of(), codes(SheetKind.COUNTRY, "zz", Map.of()));
    }

    @Test
    public void aBlankQueryGivesAllWithTheLoadedCounts() {
        // Whitespace alone counts as blank and returns all 12 countries. Perú takes its 40 from
        // the passed map, while España's 412 does not come from the map.
        List all = catalog.search(SheetKind.COUNTRY, "  ", Map.of("country:pe", 40));
        assertEquals(12, all.size());
        assertEquals(new CatalogEntry(new Key(SheetKind.COUNTRY, "es"), "España", "🇪🇸", 412), all.get(0));
        assertEquals(new CatalogEntry(new Key(SheetKind.COUNTRY, "pe"), "Perú", "🇵🇪", 40), all.get(3));
    }

    @Test
    public void namesAndIconsFallBackForKeysOutsideTheCatalog() {
        assertEquals("Noticias", catalog.getDisplayName(new Key(SheetKind.CATEGORY, "news")));
        assertEquals("📰", catalog.getIcon(new Key(SheetKind.CATEGORY, "news")));
        // weather gets its capitalized code as the name and the 📺 icon.
        assertEquals("Weather", catalog.getDisplayName(new Key(SheetKind.CATEGORY, "weather")));
        assertEquals("📺", catalog.getIcon(new Key(SheetKind.CATEGORY, "weather")));
        // Country codes still get a display name and a flag icon.
        assertEquals("Francia", catalog.getDisplayName(new Key(SheetKind.COUNTRY, "fr")));
        assertEquals("🇫🇷", catalog.getIcon(new Key(SheetKind.COUNTRY, "fr")));
        assertEquals("Palestina", catalog.getDisplayName(new Key(SheetKind.COUNTRY, "ps")));
        assertEquals("Internacional", catalog.getDisplayName(new Key(SheetKind.COUNTRY, "int")));
    }
}
