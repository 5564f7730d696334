package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * PlayerViewModel's playlist load for key (loadPlaylist): the cached list first, unless force, while
 * the server is asked; then the fresh list. A failed fetch keeps what is shown (the cached or the
 * loaded list) or else gives a PlaylistError with the failure's message. The events go to the view
 * model's state through ContinuationTask kind 1, which takes them only while key is the shown
 * source.
 */
class PlaylistLoadJob(
    @JvmField val owner: PlayerViewModel,
    @JvmField val key: Key,
    @JvmField val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner
        flow {
            val cache = (viewModel.container.statusNotLabels as Lazy<*>).value as PlaylistCache
            val shown = (viewModel.stateFlow.value as LocalState).playlist
            val loaded = if (shown is Selection && shown.source == key && shown.items != null) shown else null
            val cached = if (force) null else cache.readCachedChannels(key) as List<Channel>?
            when {
                cached != null -> emit(Selection(key, cached, fromCache = true, refreshing = true))
                loaded != null -> emit(loaded.copy(refreshing = true))
                shown != PlaylistLoading(key) -> emit(PlaylistLoading(key))
            }
            val result: Playlist = try {
                Selection(key, cache.fetchChannels(key) as List<Channel>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                when {
                    cached != null -> Selection(key, cached, fromCache = true)
                    loaded != null -> loaded.copy(refreshing = false)
                    else -> PlaylistError(e.message ?: e.toString())
                }
            }
            emit(result)
        }.flowOn(Dispatchers.IO).collect(ContinuationTask(1.toByte(), viewModel, key, false))
    }
}
