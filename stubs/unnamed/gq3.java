package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * Stands in for Jetpack Compose's WindowInsetsHolder view map under the obfuscated name gq3.w
 * (CountrySheet): the Compose stand-in's InsetsHolder.VIEW_MAP.
 */
public final class gq3 {
    public static final WeakHashMap<View, InsetsHolder> w = InsetsHolder.VIEW_MAP;

    private gq3() {
    }
}
