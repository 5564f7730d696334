package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose ui-text's AsyncFontListLoader: loads the fonts in order until one loads, keeping each result in the cache; the first that loads, synthesized to the request, becomes the value (else the initial one stays), and onCompletion is told it.
 */
public final class AsyncLoad {
    public final List fonts;
    public final ResolveParams params;
    public final FontCache cache;
    public final Function onCompletion;
    public final FontLoader loader;
    public volatile Object value;

    public AsyncLoad(List fonts, Object initialType, ResolveParams params, FontCache cache, Function onCompletion, FontLoader loader) {
        this.fonts = fonts;
        this.value = initialType;
        this.params = params;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.loader = loader;
    }

    public void load() {
        for (Object item : fonts) {
            FontRequest font = (FontRequest) item;
            Object loaded;
            try {
                loaded = loader.load(font);
            } catch (Exception e) {
                loaded = null;
            }
            synchronized (cache.lock) {
                if (loaded == null) {
                    cache.disk.put(new FontKey(font), new CacheEntry(null));
                } else {
                    cache.memory.put(new FontKey(font), new CacheEntry(loaded));
                }
            }
            if (loaded != null) {
                value = AnimatableFactory.resolve(params.options, loaded, font, params.weight, params.style);
                break;
            }
        }
        ((Function1) onCompletion).invoke(new ResolvedTypeface(value, false));
    }
}
