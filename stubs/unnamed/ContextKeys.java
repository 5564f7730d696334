package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

/** The code's name for a coroutine context key: KEY is CoroutineName.Key. */
public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineName> KEY = CoroutineName.Key;

    private ContextKeys() {
    }
}
