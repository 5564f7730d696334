package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * ChatRoute's effect for the view model's messages (kind 3): each is shown through the route's
 * message holder until the next one comes, or for 4 seconds. (The completion and kind are those of
 * the compiled suspend lambda.)
 */
class SheetSyncEffect(
    private val viewModel: PlayerViewModel,
    private val controller: SheetController,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.messages as Flow<String>).collectLatest { message ->
            controller.showMessage(message)
            delay(4000L)
            controller.dismiss(message)
        }
    }
}
