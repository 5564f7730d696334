package unnamed

import com.zapeo.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * PlayerViewModel's jobs, started with the view model and run in its scope until it is cleared;
 * kind picks the job:
 * 0 rebuilds the derived lists (derivedFlow) when the list key, the store or the clock changes;
 * 1 moves the clock (startTimeFlow) on every minute, for the "hace N min" labels;
 * 2 opens the pending channel (a notice's channel in another list) once that list is loaded;
 * 3 drives the player: the current channel plays on Zap, is paused elsewhere, and stops when none;
 * 4 records a channel in the history once it plays;
 * 5 starts the stream checks on each list loaded for the shown source;
 * 6 refreshes the other saved lists once, so that their new channels show as updated.
 */
class ViewModelJob(
    @JvmField val owner: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner
        val localState = viewModel.stateFlow
        when (kind.toInt()) {
            0 -> combine(
                localState.map { (it as LocalState).toUiState() }.distinctUntilChanged(),
                viewModel.store.state,
                viewModel.startTimeFlow,
            ) { key, state, now ->
                viewModel.listBuilder.build(key, state as AppState, (now as Number).toLong())
            }.collect { viewModel.derivedFlow.value = it }

            1 -> while (true) {
                delay(60_000L)
                viewModel.startTimeFlow.value = System.currentTimeMillis()
            }

            2 -> localState.collect { value ->
                val local = value as LocalState
                val pending = local.pendingKey ?: return@collect
                val selection = local.playlist as? Selection ?: return@collect
                val items = selection.items
                if (selection.source != local.source || items == null) return@collect
                val channel = items.firstOrNull { it.id == pending }
                // A channel missing from the cached list may still come with the fresh one.
                if (channel == null && selection.refreshing) return@collect
                while (true) {
                    val current = localState.value as LocalState
                    if (current.pendingKey != pending) return@collect
                    val next = LocalState.copy(
                        current, null, null, null, null, null, null, null, null,
                        0, null, false, null, null, null, null, null, 0L, 130559,
                    )
                    if (localState.compareAndSet(current, next)) break
                }
                if (channel != null) {
                    viewModel.openChannel(channel)
                } else {
                    viewModel.messageChannel.trySend(viewModel.app.getString(R.string.msg_channel_unavailable))
                }
            }

            3 -> localState.map { value ->
                val local = value as LocalState
                val request = local.current?.let { MediaRequest(it.url, it.userAgent, it.referrer, it.id) }
                PlaybackCommand(request, local.screen == Screen.ZAP)
            }.distinctUntilChanged().collect(ContinuationTask(0.toByte(), viewModel, Ref.ObjectRef<Any?>(), false))

            4 -> viewModel.player.stateSource.map { value ->
                val player = value as PlayerState
                if (player.status === Playing) player.mediaId else null
            }.filterNotNull().distinctUntilChanged().collect { id ->
                val channel = (localState.value as LocalState).current
                if (channel != null && channel.id == id) {
                    viewModel.store.dispatch(StoreActions.markWatched(viewModel.store.clock, channel), true)
                }
            }

            5 -> localState.map { value ->
                val local = value as LocalState
                val selection = local.playlist as? Selection
                if (selection != null && selection.source == local.source) selection.items else null
            }.filterNotNull().distinctUntilChanged { old, new -> old === new }.collect { items ->
                viewModel.container.lazyValue.checker.start(ArrayList(items))
            }

            else -> withContext(Dispatchers.IO) {
                val cache = (viewModel.container.statusNotLabels as Lazy<*>).value as PlaylistCache
                val shown = (localState.value as LocalState).source
                for (entry in viewModel.store.getState().lists) {
                    if (entry.key == shown) continue
                    try {
                        cache.fetchChannels(entry.key)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // An unreachable list is tried again on the next start.
                    }
                }
            }
        }
    }
}
