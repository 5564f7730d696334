/*
 * Launches MainActivity under Robolectric with its playlist server setting aimed at a loopback
 * socket, then checks the first-run layout through ComposeHost's text outline. It also checks tab
 * selection and back navigation. tearDown undoes the activity, the system property and the socket
 * that the test creates.
 */
package com.zapeo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ServerSocket silent;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        // The playlist server setting is a JVM-wide system property, so it is cleared here;
        // otherwise a later test in the same run would read this closed socket's address.
        controller.pause().stop().destroy();
        System.clearProperty("zapeo.playlistServer");
        silent.close();
    }

    /** On a first run the root screen shows the nav bar and Home loading the saved source, Spain. */
    @Test
    public void startsOnHomeLoadingTheSavedSourceWithTheNavBar() throws Exception {
        // A playlist server that takes the request and never answers keeps the load pending.
        silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Set before the activity is built, so the first load goes to the silent socket.
        System.setProperty("zapeo.playlistServer", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZapeoApplication);
        assertFalse(activity.isFinishing());
        String outline = ComposeHost.outline(activity);
        // Polls at most 100 times, 20 ms apart with the main looper idled each round, which gives
        // the loading text roughly two seconds to appear. If it never does, the assertions below
        // fail with the outline in their message.
        for (int i = 0; i < 100 && !outline.contains("Cargando countries/es.m3u"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            outline = ComposeHost.outline(activity);
        }
        for (String label : new String[] {"Inicio", "Explorar", "Zap", "Actividad", "Yo"}) {
            assertTrue(label + " in\n" + outline, outline.contains("Text \"" + label + "\""));
        }
        assertTrue(outline, outline.contains("Text \"Cargando countries/es.m3u\""));
        assertTrue(outline, selected(activity, "Home"));

        // A nav item selects its tab; back goes Home again.
        assertTrue(ComposeHost.tap(activity, "Explorar"));
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeHost.outline(activity), selected(activity, "Search"));
        // Back from the Search tab returns to Home rather than leaving the activity; the next
        // assertion relies on that.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeHost.outline(activity), selected(activity, "Home"));
    }

    /** Whether the nav item with this icon is the selected one. */
    private static boolean selected(MainActivity activity, String icon) {
        // Matches an outline line ending in the selected and clickable marks, followed directly by
        // the icon's own line, for example "Icon Search" on the next line. The trailing newline
        // stops "Home" from matching a longer icon name.
        return Pattern.compile("\\[selected\\] \\[clickable\\]\\n\\s*Icon " + icon + "\\n")
                .matcher(ComposeHost.outline(activity)).find();
    }
}
