package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** Stands in for Jetpack Compose's WindowInsetsHolder: one per view, with the insets a screen pads for. */
public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> VIEW_MAP = new WeakHashMap<>();

    public final InsetsValue systemBars = new InsetsValue();
    public final InsetsValue navigationBars = new InsetsValue();
    public final InsetsValue displayCutout = new InsetsValue();
    public final InsetsValue ime = new InsetsValue();
    public final UnionInsets safeDrawing = new UnionInsets(new UnionInsets(systemBars, ime), displayCutout);

    InsetsHolder() {
    }
}
