package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stands in for AndroidX emoji2's EmojiCompat (not served) as Compose's emoji font status reads it:
 * the load state (0 loading, 1 loaded, 2 failed), its lock, the init callbacks waiting for the load
 * and the main-thread handler they are told on. The app configures no emoji font, so the one
 * registry stays loading.
 */
public final class LoadRegistry {
    private static LoadRegistry instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final List pendingCallbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile byte loadState;

    private LoadRegistry() {
    }

    public static synchronized LoadRegistry getInstance() {
        if (instance == null) {
            instance = new LoadRegistry();
        }
        return instance;
    }

    public int getLoadState() {
        ((ReentrantReadWriteLock) lock).readLock().lock();
        try {
            return loadState;
        } finally {
            ((ReentrantReadWriteLock) lock).readLock().unlock();
        }
    }
}
