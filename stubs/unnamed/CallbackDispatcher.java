package unnamed;

import java.util.List;

/**
 * Stands in for emoji2's EmojiCompat.ListenerDispatcher: tells each callback that the load finished
 * (state 1) or failed (any other state, with the error).
 */
public final class CallbackDispatcher implements Runnable {
    private final List callbacks;
    private final byte loadState;
    private final Throwable error;

    public CallbackDispatcher(List callbacks, byte loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == 1) {
                ((LoadCallback) callback).onInitialized();
            } else {
                ((LoadCallback) callback).onFailed(error);
            }
        }
    }
}
