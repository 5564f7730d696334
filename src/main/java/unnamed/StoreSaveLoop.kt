package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The store's save job (AppStateStore launches it on the IO dispatcher): after each change it
 * waits, then writes the file. A change with a signal (a user's action) is written once no other
 * signal came for store.debounceMillis ms (800); a change without one within store.timeoutMillis ms
 * (5000) of the first change. Pending events are taken before the write reads the state, so a
 * change made while the file is written leaves an event behind and is written by the next round.
 */
class StoreSaveLoop(private val store: AppStateStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            store.updateEvents.receive()
            val start = System.nanoTime()
            var wait = store.timeoutMillis.toLong()
            while (true) {
                val left = store.timeoutMillis - (System.nanoTime() - start) / 1_000_000L
                val timeout = minOf(wait, left)
                if (timeout <= 0L) break
                withTimeoutOrNull(timeout) { store.signalEvents.receive() } ?: break
                wait = store.debounceMillis.toLong()
            }
            store.updateEvents.tryReceive()
            store.signalEvents.tryReceive()
            store.save()
        }
    }
}
