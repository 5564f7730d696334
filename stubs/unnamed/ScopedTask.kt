// Stands in for the inner block of androidx.lifecycle's Lifecycle.repeatOnLifecycle(state, block)
// (lifecycle-runtime's RepeatOnLifecycleKt, an internal compiled lambda), which ResourceCoroutine's
// kind 6 runs on Dispatchers.Main.immediate: each time the lifecycle reaches state it launches block
// in scope (one run at a time), cancels it when the lifecycle falls below state, and returns when
// the lifecycle is destroyed; if it is cancelled first, the running block is cancelled too.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** completion and kind are the compiled lambda's; 1 is the only kind. */
class ScopedTask(
    private val lifecycle: Lifecycle?,
    private val state: Lifecycle.State?,
    private val scope: CoroutineScope?,
    private val block: (suspend CoroutineScope.() -> Unit)?,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val lifecycle = lifecycle!!
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state!!)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val created = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        launchedJob = scope!!.launch {
                            mutex.withLock { coroutineScope { block!!.invoke(this) } }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observer = created
                lifecycle.addObserver(created)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
