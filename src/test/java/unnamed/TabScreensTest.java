package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zapeo.app.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Home, Explore and Me tabs as the activity composes them, the app pointed at the local playlist server. */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {
    private LocalPlaylistServer server;
    private MainActivity activity;

    private void start(File playlists) throws Exception {
        serve(playlists);
        launch();
    }

    private void serve(File playlists) throws Exception {
        server = LocalPlaylistServer.start(playlists);
        System.setProperty("zapeo.playlistServer", server.baseUrl());
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("zapeo.playlistServer");
    }

    /** Idles the main looper until the outline holds the text (or, shown false, no longer does); fails after five seconds. */
    private String await(String text, boolean shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        String outline;
        while ((outline = ComposeHost.outline(activity)).contains(text) != shown) {
            assertTrue((shown ? "no " : "still ") + text + " in\n" + outline, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return outline;
    }

    private String await(String text) throws InterruptedException {
        return await(text, true);
    }

    private void tap(String text) {
        assertTrue("nothing to tap: " + text, ComposeHost.tap(activity, text));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the filter chip with this label (the sources bar above may show a list of the same name). */
    private void tapChip(String label) {
        String[] lines = ComposeHost.outline(activity).split("\n");
        for (int i = 0; i + 1 < lines.length; i++) {
            if (lines[i].startsWith("Row ") && lines[i + 1].equals("  Text \"" + label + "\"")) {
                assertTrue(ComposeHost.tapLine(activity, i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no chip " + label);
    }

    @Test
    public void homeListsTheLoadedChannelsAndAChipNarrowsThem() throws Exception {
        start(new File("stubs/playlists"));
        String home = await("Brisa 24");
        assertTrue(home.contains("Canal Olivo") && home.contains("Gol Meridiano") && home.contains("Todos") && home.contains("Fijados"));
        tapChip("Deportes");
        String sports = await("Brisa 24", false);
        assertTrue(sports.contains("Gol Meridiano"));
        assertFalse(sports.contains("Canal Olivo"));
        // No channel is pinned yet: the Pinned chip shows the empty line.
        tapChip("Fijados");
        assertFalse(await("Sin resultados").contains("Gol Meridiano"));
    }

    @Test
    public void aFailedLoadShowsItsErrorAndRetryLoadsIt() throws Exception {
        File folder = Files.createTempDirectory("playlists").toFile();
        new File(folder, "countries").mkdir();
        start(folder);
        await("No se pudo cargar countries/es.m3u");
        Files.copy(new File("stubs/playlists/countries/es.m3u").toPath(), new File(folder, "countries/es.m3u").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        tap("Reintentar");
        assertFalse(await("Brisa 24").contains("Reintentar"));
    }

    @Test
    public void exploreFindsPeruWithOrWithoutItsAccentAndOpensIt() throws Exception {
        serve(new File("stubs/playlists"));
        // Each query in a new activity (a new view model, so a new search field) of the same app.
        for (String query : new String[]{"peru", "Perú"}) {
            launch();
            await("Brisa 24");
            tap("Explorar");
            await("Buscar país");
            assertTrue(ComposeHost.type(activity, query));
            await("value=\"" + query + "\"");
            String found = await("countries/es.m3u", false);
            assertTrue(found.contains("Perú") && found.contains("countries/pe.m3u"));
        }
        // The row by its path: "Perú" is also the field's value now.
        tap("countries/pe.m3u");
        String peru = await("Andes Visión");
        assertTrue(peru.contains("🇵🇪 Perú") && peru.contains("Titicaca 7"));
    }

    @Test
    public void aPinShowsItsMessageAndAFavouriteShowsOnMe() throws Exception {
        start(new File("stubs/playlists"));
        await("Brisa 24");
        tap("Fijar");
        await("Canal fijado");
        await("{Fijado} [selected]");
        tap("Favorito");
        await("{En favoritos} [selected]");
        tap("Yo");
        String me = await("Recientes");
        // Brisa 24, the first row, is pinned and a favourite; nothing was watched yet.
        assertTrue(me.contains("Brisa 24") && me.contains("{Fijado} [selected]") && me.contains("{En favoritos} [selected]"));
        assertTrue(me.contains("Aún no hay canales"));
        // A second tap on the pin unpins it, with its own message, and Me has no pinned channel left.
        tap("Fijar");
        await("Canal quitado de fijados");
        assertTrue(await("Brisa 24", false).contains("Fijados"));
    }
}
