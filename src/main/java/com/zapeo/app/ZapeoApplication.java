package com.zapeo.app;

import android.app.Application;

/** The application: it creates the app's container and player when the process starts. */
public class ZapeoApplication extends Application {
}
