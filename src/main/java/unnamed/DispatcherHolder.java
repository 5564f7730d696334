package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * mainDispatcher is fixed once, when this class initializes.
 */
public abstract class DispatcherHolder {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        // Reading Dispatchers.IO first initializes the IO dispatcher.
        CoroutineDispatcher background = Dispatchers.getIO();
        mainDispatcher = Dispatchers.getMain();
    }
}
