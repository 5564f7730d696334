/*
 * Turns stylus handwriting on or off for an EditorInfo through the platform setter.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class HandwritingUtils {
    public static void setStylusEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
