/*
 * Drives PlayerViewModel through its public actions under Robolectric and checks three things: the
 * UI state it publishes, the local state behind that, and the player's media request. Each test
 * launches the app through AppHarness over the stub playlist folder. It then waits until the list
 * is ready and every row has been derived. The helpers read uiState only after idling the main
 * looper, so updates posted by an action have landed before anything is asserted. The tests cover
 * tab and feed switching, selecting and opening channels under filters and pins, the two-step
 * select on a television, the quality message and reopening the shown playlist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The view model's actions, on the activity's view model with Spain loaded from stubs/playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {
    /**
     * Owns the launched activity and its server; it is closed after every test so the next one
     * starts from a fresh launch.
     */
    private AppHarness harness;
    private PlayerViewModel vm;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness(new File("stubs/playlists"));
        vm = harness.launch();
        // The rows are derived off the main thread: the list is awaited until they are all there.
        AppHarness.await(() -> ui().status == LoadStatus.READY && !ui().refreshing && ui().channelList.size() == ui().channelCount);
    }

    @After
    public void tearDown() {
        harness.close();
    }

    private PlayerUiState ui() {
        // Running the main looper's queued tasks first makes the value reflect actions dispatched
        // just before, which are applied through posted work.
        ShadowLooper.idleMainLooper();
        return (PlayerUiState) vm.uiState.getValue();
    }

    private LocalState local() {
        // Read without idling the looper, so it shows the local state as the view model holds it
        // at this moment.
        return (LocalState) vm.stateFlow.getValue();
    }

    private void awaitShown(String text) throws InterruptedException {
        // Polls the rendered UI outline until the text appears as a quoted string; messages are
        // shown by a later composition, so a single read could miss them.
        AppHarness.await(() -> ComposeHost.outline(harness.activity).contains("\"" + text + "\""));
    }

    private Channel channel(String name) {
        // Searches the current rows by display name and returns the first match; a missing name
        // fails the test with that name as the message.
        for (ChannelRow row : ui().channelList) {
            if (row.channel.name.equals(name)) return row.channel;
        }
        throw new AssertionError(name);
    }

    private static List<String> names(List<ChannelRow> rows) {
        List<String> names = new ArrayList<>();
        for (ChannelRow row : rows) names.add(row.channel.name);
        return names;
    }

    @Test
    public void zapStartsOnForYouAndHomeReordersOnlyWhenEntered() throws Exception {
        // The feed chosen here is dropped on entering ZAP, which restarts on FOR_YOU.
        vm.setFeed(Feed.PINNED);
        assertEquals(Feed.PINNED, ui().zapTab);
        vm.switchTab(Screen.ZAP);
        assertEquals(Screen.ZAP, ui().screen);
        assertEquals(Feed.FOR_YOU, ui().zapTab);
        vm.switchTab(Screen.EXPLORE);
        // orderEpoch counts home reorders: the move from EXPLORE to HOME raises it once, and the
        // repeated switch while already on HOME leaves it alone, giving epoch + 1.
        int epoch = local().orderEpoch;
        vm.switchTab(Screen.HOME);
        vm.switchTab(Screen.HOME);
        assertEquals(epoch + 1, local().orderEpoch);
        assertEquals(Screen.HOME, ui().screen);
    }

    @Test
    public void selectPlaysOnZapAndOpenKeepsOnlyAChipTheChannelPasses() throws Exception {
        Channel brisa = channel("Brisa 24");
        // On a phone, selecting both moves to ZAP and starts playback; the media request is set
        // asynchronously, so it is awaited rather than read.
        vm.selectChannel(brisa);
        assertEquals(Screen.ZAP, ui().screen);
        assertEquals(brisa, ui().current.channel);
        AppHarness.await(() -> vm.player.mediaRequest != null && brisa.id.equals(vm.player.mediaRequest.id));

        vm.switchTab(Screen.HOME);
        int epoch = local().orderEpoch;
        // Applying the same filter twice reorders only once, as the single epoch step shows.
        vm.setQuality(new CategoryFilter("Music"));
        vm.setQuality(new CategoryFilter("Music"));
        assertEquals(epoch + 1, local().orderEpoch);
        AppHarness.await(() -> names(ui().channelList).equals(List.of("Ritmo Norte")));
        // Ritmo Norte passes the Music filter, so opening it keeps the chip.
        vm.openChannel(channel("Ritmo Norte"));
        assertEquals(Screen.ZAP, ui().screen);
        assertEquals(new CategoryFilter("Music"), ui().filter);
        vm.switchTab(Screen.HOME);
        // Brisa 24 does not pass Music, so opening it resets the filter to AllFilter.
        vm.openChannel(brisa);
        assertEquals(AllFilter.INSTANCE, ui().filter);
        assertEquals(brisa, ui().current.channel);

        // A channel of no loaded list plays alone; a pinned one in the pinned feed.
        Channel other = new Channel("otro.mx", "Otro", "", false, false, List.of(), "mx", "", brisa.url, null, null);
        vm.switchTab(Screen.HOME);
        // The channel is absent from every loaded list, so the items hold only it.
        vm.openChannel(other);
        AppHarness.await(() -> names(ui().channelItems).equals(List.of("Otro")));
        vm.switchTab(Screen.HOME);
        // Once pinned, the same channel opens in the PINNED feed and the lone-channel state is
        // cleared.
        vm.togglePin(other);
        vm.openChannel(other);
        assertEquals(Feed.PINNED, ui().zapTab);
        assertNull(local().solo);
    }

    @Test
    @Config(qualifiers = "television")
    public void onATvTheFirstSelectFocusesAndTheSecondPlays() throws Exception {
        // The television qualifier changes the form factor only after launch, so the test waits
        // for SheetMode.TV.
        AppHarness.await(() -> ui().formFactor == SheetMode.TV);
        Channel olivo = channel("Canal Olivo");
        // The first select on a TV only moves focus: the screen stays HOME, current changes and no
        // media request is made.
        vm.selectChannel(olivo);
        assertEquals(Screen.HOME, ui().screen);
        assertEquals(olivo, ui().current.channel);
        assertNull(vm.player.mediaRequest);
        // Selecting the focused channel again plays it without leaving HOME.
        vm.selectChannel(olivo);
        assertEquals(olivo.id, vm.player.mediaRequest.id);
        assertEquals(Screen.HOME, ui().screen);
    }

    @Test
    public void theQualityMessageSaysTheChannelsLabelElseAutomatic() throws Exception {
        // Brisa 24 carries a 1080p label; Ritmo Norte has none, so its message falls back to the
        // automatic wording.
        vm.selectItem(channel("Brisa 24"));
        vm.showQualityMessage();
        awaitShown("Calidad: 1080p");
        vm.selectItem(channel("Ritmo Norte"));
        vm.showQualityMessage();
        awaitShown("Calidad automática");
    }

    @Test
    public void openPlaylistSaysItLoadsAndReopeningTheShownOneKeepsIt() throws Exception {
        Key peru = new Key(SheetKind.COUNTRY, "pe");
        vm.switchTab(Screen.EXPLORE);
        // openPlaylist switches to HOME and saves the source in the store at once, before the
        // download finishes, while the loading message names the file path.
        vm.openPlaylist(peru, null);
        awaitShown("Cargando countries/pe.m3u");
        assertEquals(Screen.HOME, ui().screen);
        assertEquals(peru, vm.store.getState().source);
        AppHarness.await(() -> ui().source.equals(peru) && ui().status == LoadStatus.READY && !ui().refreshing);
        Playlist loaded = local().playlist;
        vm.switchTab(Screen.EXPLORE);
        // Reopening the source already shown keeps the same Playlist instance, so no new load
        // replaces it.
        vm.openPlaylist(peru, null);
        assertEquals(Screen.HOME, ui().screen);
        assertSame(loaded, local().playlist);
    }
}
