package unnamed;

import android.view.View;

/** Stands in for Jetpack Compose's WindowInsetsHolder.current() and Spacer. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static InsetsHolder windowInsets(UiComposer composer) {
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        synchronized (InsetsHolder.VIEW_MAP) {
            InsetsHolder holder = InsetsHolder.VIEW_MAP.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                InsetsHolder.VIEW_MAP.put(view, holder);
            }
            return holder;
        }
    }

    /**
     * Here Spacer only records a node, while Compose's Spacer lays out at its modifier's size.
     */
    public static void Spacer(UiComposer composer, UiModifier modifier) {
        composer.startNode("Spacer", modifier);
        composer.end(true);
    }
}
