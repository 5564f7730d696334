package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Jetpack Compose ui-text's FontListFontFamilyTypefaceAdapter: its typeface cache and the scope async loads run in.
 */
public final class FontContext {
    public final FontCache cache;
    public final CoroutineScope scope;

    public FontContext(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
