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
 * player's request, play/pause by a tap on the page, the failed notice's retry, the quality control,
 * fullscreen.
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
        // Its stream ends on the on-air chip (it loads on real threads, so it may be ready already).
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

    /** Opens the zap list's channel with that name, waits until Zap shows it, and returns its index. */
    private int openOn(String name) throws InterruptedException {
        for (int i = 0; i < zapList.size(); i++) {
            if (zapList.get(i).channel.name.equals(name)) {
                viewModel.openChannel(zapList.get(i).channel);
                awaitOn(i);
                return i;
            }
        }
        throw new AssertionError(name);
    }

    private PlaybackStatus status() {
        return ((PlayerState) viewModel.player.stateSource.getValue()).status;
    }

    /** Runs the app's clock until the outline shows the text. */
    private void awaitShown(String text) throws InterruptedException {
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return outline().contains(text);
        });
    }

    @Test
    public void aTapOnThePagePausesThePlayingChannelAndASecondPlaysIt() throws Exception {
        openOn("Brisa 24");
        awaitShown("Text \"En emisión\"");
        // The channel's logo is on its page.
        assertTrue(ComposeHost.tap(activity, "Brisa 24"));
        awaitShown("Text \"En pausa\"");
        assertSame(Paused.INSTANCE, status());
        // Neither the page nor the details read "on air" while paused.
        assertFalse(outline(), outline().contains("En emisión"));
        assertTrue(outline().contains("Text \"España · En pausa\""));
        assertTrue(ComposeHost.tap(activity, "En pausa"));
        awaitShown("Text \"En emisión\"");
        assertSame(Playing.INSTANCE, status());
    }

    @Test
    public void theFailedNoticesTapRequestsTheStreamAgain() throws Exception {
        openOn("Faro TV");
        awaitShown("Text \"Canal no disponible\"");
        assertTrue(status() instanceof Failed);
        assertTrue(ComposeHost.tap(activity, "Canal no disponible"));
        assertSame(Buffering.INSTANCE, status());
        assertFalse(outline().contains("Canal no disponible"));
        // It fails again only after the player's load retries, which wait on the app's clock; the
        // outline runs the main looper without moving that clock, so the spinner holds here.
        assertTrue(outline().contains("CircularProgressIndicator"));
    }

    @Test
    public void theQualityControlInTheDetailsShowsTheChannelsQuality() throws Exception {
        int brisa = openOn("Brisa 24");
        assertTrue(ComposeHost.tap(activity, label(brisa)));
        assertTrue(ComposeHost.tap(activity, "Calidad"));
        awaitShown("Text \"Calidad: 1080p\"");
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
