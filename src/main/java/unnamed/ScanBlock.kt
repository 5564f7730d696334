package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The body of StreamChecker.checkAll, run in its coroutineScope: probes every channel of the list,
 * a few at a time, and records each answer in the collector as it comes.
 */
class ScanBlock(
    private val list: List<Channel>,
    private val checker: StreamChecker,
    private val collector: ResultCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val permits = Semaphore(PARALLEL_PROBES)
        for (channel in list) {
            scope.launch {
                permits.withPermit {
                    collector.add(channel, checker.check(channel))
                }
            }
        }
    }

    private companion object {
        const val PARALLEL_PROBES = 6
    }
}
