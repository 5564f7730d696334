package com.zapeo.app;

import android.app.Application;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import okhttp3.OkHttpClient;
import unnamed.AppLifecycleObserver;
import unnamed.ChannelFormatter;
import unnamed.PlaybackController;

/** The application: it creates the app's container and player when the process starts. */
public class ZapeoApplication extends Application {
    public ChannelFormatter container;
    public PlaybackController player;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new ChannelFormatter(this);
        player = new PlaybackController(this, (OkHttpClient) container.formatters);
        // The player follows the app: stopped in the background, a deferred playback starts in the foreground.
        AppLifecycleObserver.INSTANCE.attach(this);
        AppLifecycleObserver.INSTANCE.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                player.backgrounded = false;
                if (player.deferred) {
                    player.play();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                player.backgrounded = true;
                player.stopIfBackgrounded();
            }
        });
    }
}
