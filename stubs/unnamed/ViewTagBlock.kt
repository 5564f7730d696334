// Stands in for a library suspend lambda (unidentified) that ResourceCoroutine's kind 5 runs on the
// main thread when the new tag is null: the view's current TagValue, when it has flag 27, goes to the
// previous handler (tag, view) as kind 5 does inline for a replaced tag, and the view's tag is cleared.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** completion and kind are the compiled lambda's; 2 is the only kind. */
class ViewTagBlock(
    private val view: View?,
    private val previousHandler: Function2<Any?, Any?, Any?>?,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val view = view!!
        val oldTag = view.tag as? TagValue
        if (oldTag != null && oldTag.hasFlag(27)) {
            previousHandler!!.invoke(oldTag, view)
        }
        view.tag = null
    }
}
