// Stands in for a library merged suspend lambda (unidentified) with the two kinds ResourceCoroutine
// runs:
// - kind 0 (scope, callback, target, options), run inside coroutineScope by kind 0: hands the
//   callback the target and then keeps the scope open until it is cancelled, never returning (kind 0
//   treats a return as impossible). The options are not read here.
// - kind 5 (controller, block, job), run on the controller's dispatcher by kind 8: runs the session
//   block if the caller's job is still active.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive

class LaunchedBlock private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** completion is the compiled lambda's. */
    constructor(
        scope: CoroutineScope?,
        callback: ((Any?) -> Any?)?,
        target: ActionTarget?,
        options: ActionOptions?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : this(kind.toInt(), callback, target)

    /** completion is the compiled lambda's. */
    constructor(
        controller: SessionController?,
        block: (suspend () -> Unit)?,
        job: Job?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : this(kind.toInt(), block, job)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                (first as ((Any?) -> Any?)?)?.invoke(second)
                awaitCancellation()
            }
            else -> {
                (second as Job?)?.ensureActive()
                (first as (suspend () -> Unit)?)?.invoke()
                return Unit
            }
        }
    }
}
