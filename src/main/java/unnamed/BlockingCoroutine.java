/*
 * Coroutine that ties a blocked thread to an event loop and wakes that thread when the coroutine
 * completes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;
import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine extends AbstractCoroutine {

    public final Thread blockedThread;

    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {

        Thread thread = Thread.currentThread();
        Thread blocked = blockedThread;

        // Wake the blocked thread unless completion happens on it.
        if (!Intrinsics.areEqual(thread, blocked)) {
            LockSupport.unpark(blocked);
        }

    }

}
