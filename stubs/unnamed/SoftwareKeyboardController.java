/*
 * Hides the soft keyboard through InputMethodManager; unlike Compose's controller, this stub has
 * no show().
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for Jetpack Compose's SoftwareKeyboardController. */
public final class SoftwareKeyboardController {
    private final View view;

    SoftwareKeyboardController(View view) {
        this.view = view;
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
