package unnamed;

import android.view.View;

/**
 * Stands in for Jetpack Compose's WindowInsetsHolder as composables use it (incrementAccessors /
 * decrementAccessors): the view it listens to, from the first user until the last one leaves.
 */
public final class ViewAttacher {
    int accessors;
    public View view;

    public ViewAttacher() {
    }

    public void attach(View view) {
        if (accessors == 0) {
            this.view = view;
        }
        accessors++;
    }

    public void detach(View view) {
        accessors--;
        if (accessors == 0) {
            this.view = null;
        }
    }
}
