package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for Jetpack Compose's AndroidComposeView.ViewTreeOwners: the compose view and its lifecycle owner. */
public final class ViewOwners {
    public final View view;
    private final LifecycleOwner lifecycleOwner;

    public ViewOwners(View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }
}
