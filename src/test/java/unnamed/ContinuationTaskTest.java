/*
 * Checks under Robolectric that sharing a channel through the view model makes the launched
 * activity start a system chooser. The chooser wraps a send intent carrying the channel's name as
 * subject and its stream URL in the text. When no activity can take the intent, the screen shows a
 * message and starts nothing. Each test gets its own harness over a fresh temporary playlist
 * folder, and the harness is closed afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** ContinuationTask's share job: the root screen hands the view model's share intents to the system. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskTest {
    /**
     * The rule creates the temporary folder before each test and deletes it after, so no playlist
     * data carries over between runs.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness(tmp.newFolder("playlists"));
    }

    @After
    public void tearDown() {
        harness.close();
    }

    @Test
    public void aShareStartsTheChooserOrTellsThatNoAppTakesIt() throws Exception {
        PlayerViewModel vm = harness.launch();
        Channel tve = new Channel("tve", "La 1", null, false, false, List.of(), "es", null, "http://x/tve.m3u8", null, null);
        vm.shareChannel(tve);
        // The share reaches the activity asynchronously, so the test waits until a started
        // activity is queued. getNextStartedActivity then removes it from the queue, which is why
        // the later assertNull sees only what the second share started.
        AppHarness.await(() -> Shadows.shadowOf(harness.activity).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(harness.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("La 1", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://x/tve.m3u8"));

        // No app can take it: the screen says so instead of failing.
        Shadows.shadowOf(harness.app).checkActivities(true);
        vm.shareChannel(tve);
        AppHarness.await(() -> ComposeHost.outline(harness.activity).contains("No hay ninguna app para compartir"));
        assertNull(Shadows.shadowOf(harness.activity).getNextStartedActivity());
    }
}
