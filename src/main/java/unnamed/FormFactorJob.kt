package unnamed

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PlayerViewModel's form-factor job (kind 0, the only one): it sets the state's form factor from
 * the device's configuration once the view model starts: TV for a television, TP for a large
 * screen (600 dp and more), PL for a phone in landscape, else PP.
 */
class FormFactorJob(
    @JvmField val owner: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val configuration = owner.app.resources.configuration
        val mode = when {
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION -> SheetMode.TV
            configuration.smallestScreenWidthDp >= 600 -> SheetMode.TP
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> SheetMode.PL
            else -> SheetMode.PP
        }
        val flow = owner.stateFlow
        while (true) {
            val value = flow.value as LocalState
            val next = LocalState.copy(
                value, null, mode, null, null, null, null, null, null,
                0, null, false, null, null, null, null, null, 0L, 131069,
            )
            if (flow.compareAndSet(value, next)) break
        }
    }
}
