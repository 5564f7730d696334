package com.zapeo.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ComposeHost;
import unnamed.PlayerViewModel;
import unnamed.RouteRestartLambda;

/** The launcher activity: the view model from its factory, and the root screen (UiHelpers' ChatRoute). */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerViewModel viewModel = new ViewModelProvider(this, PlayerViewModel.FACTORY).get(PlayerViewModel.class);
        ComposeHost.setContent(this, new RouteRestartLambda(viewModel, 0, 27));
    }
}
