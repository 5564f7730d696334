package com.zapeo.app;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHost;
import unnamed.LocalPlaylistServer;

/**
 * The start: starts the local playlist server (stubs/playlists) and points the app at it, launches MainActivity under Robolectric (the host), prints the screen's outline, then reads
 * commands from standard input, one a line: dump, tap TEXT, tapline N (the node on the outline's line N, from 0),
 * type TEXT, swipe TEXT DY (pixels, negative is up), back, home (leave the app), return (come back to it), wait MS, quit.
 * Run with: mvn -q test-compile exec:java -Dexec.mainClass=com.zapeo.app.StartConsole -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
public class StartConsole {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        boolean ok = JUnitCore.runClasses(StartConsole.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The app's playlist server setting points at the local stand-in, serving stubs/playlists.
        // -Dplaylists=DIR serves another folder (a copy to edit while the app runs: it is read on every request).
        LocalPlaylistServer server = LocalPlaylistServer.start(new File(System.getProperty("playlists", "stubs/playlists")));
        System.setProperty("zapeo.playlistServer", server.baseUrl());
        // The device is online (Robolectric's default network is not validated, so the stream checks would wait).
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // -Dqualifiers=television (or any Robolectric qualifiers) starts the app on that device.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        System.out.println(outline(activity));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String command = line.split(" ", 2)[0];
            String argument = line.length() > command.length() ? line.substring(command.length() + 1).trim() : "";
            System.out.println("> " + line);
            switch (command) {
                case "quit":
                    controller.pause().stop().destroy();
                    return;
                case "dump":
                    break;
                case "tap":
                    if (!ComposeHost.tap(activity, argument)) System.out.println("not found");
                    break;
                case "tapline":
                    if (!ComposeHost.tapLine(activity, Integer.parseInt(argument))) System.out.println("not found");
                    break;
                case "type":
                    if (!ComposeHost.type(activity, argument)) System.out.println("not found");
                    break;
                case "swipe": {
                    int space = argument.lastIndexOf(' ');
                    boolean swiped = space > 0 && ComposeHost.swipe(activity, argument.substring(0, space).trim(),
                            Float.parseFloat(argument.substring(space + 1)));
                    if (!swiped) System.out.println("not found");
                    break;
                }
                case "back":
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                case "home":
                    // The user leaves the app: the activity pauses and stops.
                    controller.pause().stop();
                    break;
                case "return":
                    // The user comes back: the activity restarts (starts) and resumes.
                    controller.restart().resume();
                    break;
                case "wait":
                    long end = System.currentTimeMillis() + Long.parseLong(argument);
                    // The app's clock follows the wall clock, so the player's timers run too.
                    while (System.currentTimeMillis() < end) {
                        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                        Thread.sleep(20);
                    }
                    break;
                default:
                    System.out.println("unknown command: " + command);
            }
            ShadowLooper.idleMainLooper();
            System.out.println(outline(activity));
            // An activity the app started, such as the share chooser, with the text it shares.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                Intent target = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started " + started.getAction() + (target == null ? "" : " " + target.getStringExtra(Intent.EXTRA_TEXT)));
            }
        }
        controller.pause().stop().destroy();
    }

    private static String outline(MainActivity activity) {
        return ComposeHost.outline(activity);
    }
}
