/*
 * Emoji metadata loader callback that forwards the result to a wrapped callback and then shuts
 * down the given executor. The executor is shut down whether loading failed or succeeded.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable e) {
        ThreadPoolExecutor pool = this.executor;
        // The finally block shuts the pool down even if the wrapped callback throws. shutdown
        // still lets tasks already queued finish.
        try {
            callback.onFailed(e);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor pool = this.executor;
        try {
            callback.onLoaded(result);
        } finally {
            pool.shutdown();
        }
    }
}
