package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.await;

import com.zapeo.app.MainActivity;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Zap tab (ZapCounterKt under CoreHelpers.ZapScreen) in the running app on the local playlist
 * server's es list: the counter label of the opened channel, swiping with wrap-around and the
 * player's request, fullscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class ZapScreenTest {
    private AppHarness app;
    private MainActivity activity;
    private PlayerViewModel viewModel;
    private List<ChannelRow> zapList;

    @Before
    public void start() throws Exception {
        app = new AppHarness(new File("stubs/playlists"));
        viewModel = app.launch();
        activity = app.activity;
        await(() -> ui().channelItems.size() == 5);
        zapList = ui().channelItems;
    }

    @After
    public void stop() {
        app.close();
    }

    private PlayerUiState ui() {
        return (PlayerUiState) viewModel.uiState.getValue();
    }

    private String outline() {
        ShadowLooper.idleMainLooper();
        return ComposeHost.outline(activity);
    }

    /** The counter label of the zap list's channel at index: "n, name". */
    private String label(int index) {
        return (index + 1) + ", " + zapList.get(index).channel.name;
    }

    private String playing() {
        return viewModel.player.mediaRequest == null ? null : viewModel.player.mediaRequest.id;
    }

    private void awaitOn(int index) throws InterruptedException {
        String id = zapList.get(index).channel.id;
        await(() -> id.equals(playing()) && outline().contains("(" + label(index) + ")"));
    }

    @Test
    public void openingAChannelShowsZapOnItWithItsCounter() throws Exception {
        viewModel.openChannel(zapList.get(1).channel);
        awaitOn(1);
        assertEquals(Screen.ZAP, ui().screen);
        assertTrue(outline(), outline().contains("PlayerSurface " + zapList.get(1).channel.id));
        // Its stream plays on the app's clock: the page's spinner gives way to the on-air chip.
        assertTrue(outline().contains("CircularProgressIndicator"));
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return outline().contains("Text \"En emisión\"");
        });
        assertSame(Playing.INSTANCE, ((PlayerState) viewModel.player.stateSource.getValue()).status);
    }

    @Test
    public void swipesStepThroughTheListWithWrapAround() throws Exception {
        viewModel.openChannel(zapList.get(4).channel);
        awaitOn(4);
        // Up is next: past the last comes the first, and the player gets its request.
        assertTrue(ComposeHost.swipe(activity, label(4), -200F));
        awaitOn(0);
        // Down is previous: before the first comes the last.
        assertTrue(ComposeHost.swipe(activity, label(0), 200F));
        awaitOn(4);
        // A short drag stays.
        assertTrue(ComposeHost.swipe(activity, label(4), -20F));
        awaitOn(4);
        assertEquals(zapList.get(4).channel, ui().current.channel);
    }

    @Test
    public void fullscreenAndExitSwitchTheLabel() throws Exception {
        viewModel.openChannel(zapList.get(0).channel);
        awaitOn(0);
        assertTrue(outline().contains("\"Pantalla completa\""));
        assertTrue(ComposeHost.tap(activity, "Pantalla completa"));
        await(() -> outline().contains("\"Salir\""));
        assertFalse(outline().contains("\"Pantalla completa\""));
        assertEquals(6, activity.getRequestedOrientation());
        assertTrue(ComposeHost.tap(activity, "Salir de pantalla completa"));
        await(() -> outline().contains("\"Pantalla completa\""));
        assertEquals(-1, activity.getRequestedOrientation());
    }
}
