package com.zapeo.app;

import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void activityStartsOnTheNavBarLoadingTheSavedSource() throws Exception {
        // A playlist server that takes the connection and never answers keeps the first load going.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("zapeo.playlistServer", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(RuntimeEnvironment.getApplication() instanceof ZapeoApplication);
            String outline = "";
            for (int i = 0; i < 100 && !outline.contains("Cargando countries/es.m3u"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                outline = ComposeHost.outline(activity);
            }
            for (String label : new String[]{"Inicio", "Explorar", "Zap", "Actividad", "Yo", "Cargando countries/es.m3u"}) {
                assertTrue(label + " in\n" + outline, outline.contains("\"" + label + "\""));
            }
        } finally {
            System.clearProperty("zapeo.playlistServer");
        }
    }
}
