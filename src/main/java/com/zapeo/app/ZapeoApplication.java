package com.zapeo.app;

import android.app.Application;

import okhttp3.OkHttpClient;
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
    }
}
