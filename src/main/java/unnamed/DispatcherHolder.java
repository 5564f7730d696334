package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * defaultDispatcher is fixed once, when this class initializes.
 */
public abstract class DispatcherHolder {
    public static final MainCoroutineDispatcher defaultDispatcher;

    static {
        // Reading the field initializes DispatcherSource first.
        CoroutineDispatcher background = Dispatchers.getIO();
        defaultDispatcher = Dispatchers.getMain();
    }
}
