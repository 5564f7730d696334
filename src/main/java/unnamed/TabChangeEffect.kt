package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ChatRoute's effect on each tab change (kind 3): the screen stays on while the Zap tab plays and
 * may turn off again on the other tabs. (The completion and kind are those of the compiled suspend
 * lambda.)
 */
class TabChangeEffect(
    private val context: Context,
    private val state: ReadableState,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        val window = (current as? Activity)?.window ?: return
        if ((state.value as PlayerUiState).screen == Screen.ZAP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
