/*
 * Drives the real MainActivity against the stubs/playlists server to check the source-picking
 * sheet. Taps go by visible text through ComposeHost, and checks read the text outline it
 * produces. The tests cover opening the sheet from the activity feed, the country and category
 * tabs, filtering by a typed query, picking a row, and the three ways of closing it. The helpers
 * idle the main looper before reading the outline and after each tap, so pending Compose work is
 * applied first. Assertions combine outline text with fields of the view model's PlayerUiState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.await;

import com.zapeo.app.MainActivity;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The source sheet (CountrySheet over RootPanelContent's layout) in the running app, on the local playlist server. */
@RunWith(RobolectricTestRunner.class)
public class CountrySheetTest {
    private AppHarness app;
    private PlayerViewModel viewModel;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        app = new AppHarness(new File("stubs/playlists"));
        viewModel = app.launch();
        activity = app.activity;
        // Setup waits until the first load has left LOADING, so every test starts from a settled
        // list.
        await(() -> ui().status != LoadStatus.LOADING);
    }

    @After
    public void stop() {
        app.close();
    }

    private PlayerUiState ui() {
        // The state flow's value is read untyped, hence the cast.
        return (PlayerUiState) viewModel.uiState.getValue();
    }

    private String outline() {
        // Idling first lets queued recompositions land, so the outline matches the latest state.
        ShadowLooper.idleMainLooper();
        return ComposeHost.outline(activity);
    }

    private void tap(String text) {
        // The failure message carries the whole outline, so a missing label shows what was on
        // screen instead.
        assertTrue("no " + text + " in\n" + outline(), ComposeHost.tap(activity, text));
        ShadowLooper.idleMainLooper();
    }

    private boolean shown() {
        // The sheet counts as shown exactly while a pane titled "Elegir lista" is in the outline.
        return outline().contains("pane=\"Elegir lista\"");
    }

    /** The empty feed's button opens the sheet on the countries, the current one marked. */
    private void openFromTheFeed() throws Exception {
        tap("Actividad");
        tap("Elegir lista");
        await(this::shown);
    }

    @Test
    public void listsTheCountriesWithTheCurrentMarked() throws Exception {
        assertFalse(shown());
        openFromTheFeed();
        String outline = outline();
        assertTrue(ui().sheetOpen);
        // The match includes the outline's line breaks and indentation, so nesting the row
        // differently fails this check even if the texts stay the same.
        assertTrue(outline, outline.contains("Row {Actual} [selected] [clickable]\n      Text \"🇪🇸\"\n      Text \"España\""));
        assertTrue(outline, outline.contains("\"Perú\"") && outline.contains("(187 canales)") && outline.contains("(1.520 canales)"));
        assertTrue(outline, outline.contains("Text \"Buscar país\"") && outline.contains("\"Listas públicas por país\""));
    }

    @Test
    public void categoryTabAndTypingFilterTheList() throws Exception {
        openFromTheFeed();
        tap("Categoría");
        String outline = outline();
        assertEquals(SheetKind.CATEGORY, ui().sheetKind);
        assertTrue(outline, outline.contains("Box [selected] [clickable]\n    Text \"Categoría\"") && outline.contains("Text \"Buscar categoría\""));
        assertTrue(outline, outline.contains("\"Noticias\"") && outline.contains("\"Listas públicas por categoría\""));
        assertFalse(outline, outline.contains("España"));

        tap("País");
        assertTrue(ComposeHost.type(activity, "PERU"));
        // Waiting on relatedChannels ties the outline read to a finished filter. The unaccented
        // upper-case "PERU" is still expected to leave the "Perú" row.
        await(() -> ui().relatedChannels.size() == 1);
        outline = outline();
        assertEquals("PERU", ui().sheetQuery);
        assertTrue(outline, outline.contains("value=\"PERU\"") && outline.contains("\"Perú\""));
        assertFalse(outline, outline.contains("España") || outline.contains("Sin resultados") || outline.contains("Buscar país"));

        assertTrue(ComposeHost.type(activity, "zz"));
        // Once the query matches no country the list is empty, and the "Sin resultados"
        // placeholder replaces the rows.
        await(() -> ui().relatedChannels.isEmpty());
        outline = outline();
        assertTrue(outline, outline.contains("\"Sin resultados\"") && !outline.contains("Perú"));
    }

    @Test
    public void pickingARowOpensThatSourceAndClosesTheSheet() throws Exception {
        openFromTheFeed();
        tap("Perú");
        await(() -> !shown());
        PlayerUiState ui = ui();
        // Picking a row sets the source to a COUNTRY key with the lower-case code "pe" and lands
        // on HOME.
        assertEquals(new Key(SheetKind.COUNTRY, "pe"), ui.source);
        assertFalse(ui.sheetOpen);
        assertEquals(Screen.HOME, ui.screen);

        // On Home the sources bar's add item opens the sheet again, and a saved list's item opens that list.
        tap("Añadir");
        await(this::shown);
        tap("Cerrar");
        await(() -> !shown());
        tap("México");
        // The wait covers both the new source and READY, so the selected-item check sees Mexico's
        // list loaded rather than the previous one.
        await(() -> ui().source.equals(new Key(SheetKind.COUNTRY, "mx")) && ui().status == LoadStatus.READY);
        assertTrue(outline(), outline().contains("Column [selected] [clickable]\n  Text \"🇲🇽\"\n  Text \"México\""));
    }

    @Test
    public void closeButtonScrimAndBackCloseTheSheet() throws Exception {
        openFromTheFeed();
        tap("Cerrar");
        await(() -> !shown());
        assertFalse(ui().sheetOpen);

        tap("Elegir lista");
        await(this::shown);
        // The scrim is the clickable box drawn just before the sheet's pane.
        int pane = Arrays.asList(outline().split("\n")).indexOf("Column pane=\"Elegir lista\" [clickable]");
        assertEquals(outline(), "Box [clickable]", outline().split("\n")[pane - 1]);
        // tapLine taps the node at that outline line index.
        assertTrue(ComposeHost.tapLine(activity, pane - 1));
        await(() -> !shown());

        tap("Elegir lista");
        await(this::shown);
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> !shown());
        // Back only closes the sheet: the screen stays on ACTIVITY, where the sheet was opened,
        // instead of navigating away.
        assertEquals(Screen.ACTIVITY, ui().screen);
    }
}
