package com.zapeo.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

/** The launcher activity. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
