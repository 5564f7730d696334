/*
 * Robolectric tests for helpers around library code. They cover a seekable stream over a byte
 * array or a mark-supporting stream, and a one-shot pre-draw listener that resumes a coroutine
 * once a view has a size. They also cover an emoji metadata callback that shuts its loading pool
 * down after forwarding, and a task guard that runs its configuration according to its kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import coil3.size.Dimension;
import coil3.size.Size;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void seekableStreamSeeksBackAndForward() throws IOException {
        // Each byte holds its own index, so every value read equals the position it was read from.
        byte[] bytes = new byte[32];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        SeekableOrderedInputStream in = new SeekableOrderedInputStream(bytes);
        in.seekTo(10);
        assertEquals(10, in.read());
        in.seekTo(4);
        assertEquals(4, in.read());
        in.seekTo(15);
        assertEquals(15, in.read());
        // Reading the byte at 15 moves the position to 16.
        assertEquals(16, in.position);
        // Seeking to 40, past the 32-byte end, throws an IOException.
        assertThrows(IOException.class, () -> in.seekTo(40));

        // Over a stream that supports mark/reset it seeks back too; without it, it refuses.
        SeekableOrderedInputStream marked = new SeekableOrderedInputStream(new ByteArrayInputStream(bytes));
        // Going back from 20 to 2 over a plain stream relies on its mark/reset.
        marked.seekTo(20);
        marked.seekTo(2);
        assertEquals(2, marked.read());
        FilterInputStream noMark = new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override public boolean markSupported() { return false; }
        };
        // A stream without mark support is refused when it is wrapped, before any seek is tried.
        assertThrows(RuntimeException.class, () -> new SeekableOrderedInputStream(noMark));
    }

    @Test
    public void preDrawListenerDeliversTheSizeOnceItIsKnown() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        // Zero-sized layout params give the resolver no usable size yet.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        ViewTreeObserver observer = view.getViewTreeObserver();
        List<OneShotPreDrawListener> listeners = new ArrayList<>();

        // Everything runs on the test thread inside the suspendCancellableCoroutine block. The
        // listener resumes the continuation during the second pre-draw pass, so the suspension
        // returns the size without waiting.
        Size size = (Size) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                CancellableContinuationKt.suspendCancellableCoroutine(continuation -> {
                    OneShotPreDrawListener listener =
                            new OneShotPreDrawListener(new ViewSizeResolver(view, true), observer, continuation);
                    listeners.add(listener);
                    observer.addOnPreDrawListener(listener);
                    // No size yet: the listener stays and delivers nothing.
                    assertFalse(observer.dispatchOnPreDraw());
                    assertFalse(listener.fired);
                    view.setLayoutParams(new ViewGroup.LayoutParams(120, 80));
                    // With padding subtracted, the resolved width is 120 − 10 − 10 = 100 px. The
                    // height stays 80 because there is no vertical padding.
                    view.setPadding(10, 0, 10, 0);
                    assertFalse(observer.dispatchOnPreDraw());
                    // A second pass does not resume the continuation again.
                    assertTrue(listener.onPreDraw());
                    return Unit.INSTANCE;
                }, done));
        assertEquals(100, ((Dimension.Pixels) size.getWidth()).getPx());
        assertEquals(80, ((Dimension.Pixels) size.getHeight()).getPx());
        // The fired flag records that the listener delivered the size.
        assertTrue(listeners.get(0).fired);
    }

    @Test
    public void shutdownAfterCallbackForwardsThenShutsThePoolDown() {
        List<Object> seen = new ArrayList<>();
        EmojiCompat.MetadataRepoLoaderCallback failing = new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override public void onLoaded(MetadataRepo repo) { seen.add("loaded"); }
            @Override public void onFailed(Throwable e) { seen.add(e); throw new IllegalStateException("listener"); }
        };
        // No core threads and at most one worker, with a queue for pending work.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // onLoaded forwards the repository to the wrapped callback, then shuts the pool down.
        new ShutdownAfterCallback(failing, pool).onLoaded(null);
        assertEquals("loaded", seen.get(0));
        assertTrue(pool.isShutdown());

        ThreadPoolExecutor second = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        Throwable cause = new RuntimeException("no font");
        // The wrapped callback's exception reaches the caller. The pool is still shut down, so
        // shutdown does not depend on forwarding succeeding.
        assertThrows(IllegalStateException.class, () -> new ShutdownAfterCallback(failing, second).onFailed(cause));
        assertSame(cause, seen.get(1));
        assertTrue(second.isShutdown());
    }

    @Test
    public void guardedTaskRunsByKindAndEnablesOnlyWhenRepeatable() {
        int[] ran = {0};
        TaskOwner owner = new TaskOwner() { };
        // With kind 0 the task runs the host's runnable. Because the last constructor argument is
        // false, the task starts disabled and ignores setEnabled(true).
        GuardedTask hostTask = new GuardedTask(new TaskConfig(0, new TaskHost(() -> ran[0]++), false), owner);
        assertFalse(hostTask.enabled);
        hostTask.runNext();
        assertEquals(1, ran[0]);
        hostTask.setEnabled(true);
        assertFalse(hostTask.enabled);

        List<TaskConfig> dispatched = new ArrayList<>();
        // With kind 3 the task hands its whole config to the dispatcher. The cast picks the
        // dispatcher interface for the method reference, and with the last argument true the task
        // starts enabled and follows setEnabled.
        TaskConfig config = new TaskConfig(3, (TaskDispatcher) dispatched::add, true);
        GuardedTask dispatchTask = new GuardedTask(config, owner);
        assertTrue(dispatchTask.enabled);
        dispatchTask.runNext();
        assertSame(config, dispatched.get(0));
        dispatchTask.setEnabled(false);
        assertFalse(dispatchTask.enabled);
    }
}
