package com.zapeo.app;

import android.app.Application;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import okhttp3.OkHttpClient;
import unnamed.AppLifecycleObserver;
import unnamed.ChannelFormatter;
import unnamed.PlaybackController;
import unnamed.PlayerState;

/** The application: it creates the app's container and player when the process starts. */
public class ZapeoApplication extends Application {
    public ChannelFormatter container;
    public PlaybackController player;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new ChannelFormatter(this);
        player = new PlaybackController(this, (OkHttpClient) container.formatters);
        // The player follows the app: stopped in the background; in the foreground a deferred playback starts,
        // and so does the one that was playing or loading when the app left (a paused one stays paused).
        AppLifecycleObserver.INSTANCE.attach(this);
        AppLifecycleObserver.INSTANCE.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                player.backgrounded = false;
                if (player.deferred) {
                    player.play();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                player.backgrounded = true;
                if (((PlayerState) player.stateSource.getValue()).isPlaying()) {
                    player.deferred = true;
                }
                player.stopIfBackgrounded();
            }
        });
    }
}
